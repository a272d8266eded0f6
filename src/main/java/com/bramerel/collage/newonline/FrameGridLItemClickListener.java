/*
 * On a tap on a grid cell, records the tapped position and its full-size image URL in
 * ThumbnailLoader's static fields. It then opens C095175312FrameCreateL with the PhotoCollageApp
 * ids, but only when a network connection is available; otherwise it shows a toast.
 */
package com.bramerel.collage.newonline;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.fenrano.shapecollage.AppUtils;

class FrameGridLItemClickListener
    implements View.OnClickListener
{

    FrameGridLItemClickListener(FrameGridLAdapter framegridladapter)
    {
        adapter = framegridladapter;
    }

    public void onClick(View view)
    {
        // The tag is the Integer position set by the adapter, and Integer.hashCode returns that
        // value, so tag 3 gives index 3. Both static fields are set even when the screen then does
        // not open.
        ThumbnailLoader.selectedIndex = view.getTag().hashCode();
        ThumbnailLoader.selectedImageUrl = ((String)ThumbnailLoader.imageUrls.get(ThumbnailLoader.selectedIndex)).toString();
        int ai[] = PhotoCollageApp.magicPhotoIds;
        Intent intent = new Intent();
        intent.putExtra("PHOTO_TYPE", PhotoCollageApp.magicPhotoIds);
        // The whole id array goes as PHOTO_TYPE and the entry at the tapped index goes as COLLAGE.
        // The index must therefore fall within both imageUrls and the id array.
        intent.putExtra("COLLAGE", ai[ThumbnailLoader.selectedIndex]);
        intent.setClass(adapter.grid, C095175312FrameCreateL.class);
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

    final FrameGridLAdapter adapter;
}
