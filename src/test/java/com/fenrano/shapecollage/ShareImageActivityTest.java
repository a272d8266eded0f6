package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareImageActivityTest {

    @Test
    public void shareSendsTheCreation() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = CreationsTest.creation("shared.PNG", 1000000000000L);
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class,
                new Intent().putExtra("imgPath", file.getAbsolutePath())).setup().get();
        preview.findViewById(R.id.previewshare).performClick();
        Intent open = shadowOf(preview).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), open.getComponent().getClassName());

        ShareImageActivity share = Robolectric.buildActivity(ShareImageActivity.class, open).setup().get();
        share.findViewById(R.id.myshareall).performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(share.fileUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(4, BitmapFactory.decodeStream(share.getContentResolver().openInputStream(share.fileUri)).getWidth());
        share.findViewById(R.id.mywhatsapp).performClick();
        assertEquals("com.whatsapp", shadowOf(share).getNextStartedActivity().getPackage());
    }
}
