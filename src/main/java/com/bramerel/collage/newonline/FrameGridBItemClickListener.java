/*
 * On a tap on a grid cell, records the tapped position and its full-size image URL in
 * ThumbnailLoader's static fields. It then opens C095175312FrameCreateB with the
 * MagicPhotoPositionsLarge ids, but only when a network connection is available; otherwise it
 * shows a toast.
 */
package com.bramerel.collage.newonline;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.fenrano.shapecollage.AppUtils;

class FrameGridBItemClickListener
    implements View.OnClickListener
{

    FrameGridBItemClickListener(FrameGridBAdapter framegridbadapter)
    {
        adapter = framegridbadapter;
    }

    public void onClick(View view)
    {
        // The tag is the Integer position set by the adapter, and Integer.hashCode returns that
        // value, so tag 3 gives index 3. Both static fields are set even when the screen then does
        // not open.
        ThumbnailLoader.selectedIndex = view.getTag().hashCode();
        ThumbnailLoader.selectedImageUrl = ((String)ThumbnailLoader.imageUrls.get(ThumbnailLoader.selectedIndex)).toString();
        int ai[] = MagicPhotoPositionsLarge.magicPhotoIds;
        Intent intent = new Intent();
        intent.putExtra("PHOTO_TYPE", MagicPhotoPositionsLarge.magicPhotoIds);
        // The whole id array goes as PHOTO_TYPE and the entry at the tapped index goes as COLLAGE.
        // The index must therefore fall within both imageUrls and the id array.
        intent.putExtra("COLLAGE", ai[ThumbnailLoader.selectedIndex]);
        intent.setClass(adapter.grid, C095175312FrameCreateB.class);
        if(AppUtils.isNetworkAvailable(adapter.grid.getApplicationContext()))
        {
            adapter.grid.startActivity(intent);
            AppUtils.showInterstitial();
            return;
        } else
        {
            Toast.makeText(adapter.grid.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    final FrameGridBAdapter adapter;
}
