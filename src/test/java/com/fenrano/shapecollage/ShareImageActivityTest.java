/*
 * Stands in for the media store with a provider that keeps file paths, then walks from the preview
 * screen to the share screen. It checks the send intent's type, text and stream URI, and then the
 * intent aimed at the named messaging package. Then it opens the share screen a second time and
 * checks that it finds the existing media row instead of inserting another. The provider must be
 * registered before any activity is built, or the share screen would talk to Robolectric's own
 * fake.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareImageActivityTest {

    // the device's media store as it answers this app (target 28, legacy storage): it keeps a row with the file's path
    // in DATA and finds it again by that path. Robolectric's own fake refuses DATA, as Android 10+ does for newer apps.
    static class LegacyMediaStore extends ContentProvider {
        /**
         * Position i in this list is the row with id i + 1, so the first insert is row 1.
         */
        final List<String> paths = new ArrayList<>();

        /**
         * Records only the DATA path and answers with the table URI plus the new row's id, for
         * example .../1 after the first insert.
         */
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.Images.Media.DATA));
            return ContentUris.withAppendedId(uri, paths.size());
        }

        /**
         * Ignores the selection and the sort order, and matches args[0] against every stored path.
         * Each matching row holds one value, its id, so the projection must name exactly one
         * column.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            for (int i = 0; i < paths.size(); i++)
                if (paths.get(i).equals(args[0])) rows.addRow(new Object[] { i + 1 });
            return rows;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        /**
         * Deletes and updates change no rows and report 0.
         */
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void shareSendsTheCreation() throws Exception {
        LegacyMediaStore media = new LegacyMediaStore();
        // Put under the media store's authority, so content resolver calls from the activities
        // reach this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = CreationsTest.creation("shared.PNG", 1000000000000L);
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class,
                new Intent().putExtra("imgPath", file.getAbsolutePath())).setup().get();
        preview.findViewById(R.id.previewshare).performClick();
        // The preview's share button opens ShareImageActivity, and that intent is reused below for
        // both visits.
        Intent open = shadowOf(preview).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), open.getComponent().getClassName());

        ShareImageActivity share = Robolectric.buildActivity(ShareImageActivity.class, open).setup().get();
        share.findViewById(R.id.myshareall).performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The text sent is the activity's own shareText field.
        assertEquals(share.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
        // the stream is the media row of the saved file (its path in DATA), not a copy
        assertEquals(Collections.singletonList(file.getAbsolutePath()), media.paths);
        // The stream is row 1, the first insert, under the external images table.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), send.getParcelableExtra(Intent.EXTRA_STREAM));
        share.findViewById(R.id.mywhatsapp).performClick();
        Intent whatsapp = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("image/png", whatsapp.getType());
        // The messaging intent reuses the same URI that the activity keeps in fileUri.
        assertEquals(share.fileUri, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        // a second visit finds the row again instead of adding another
        assertEquals(share.fileUri, Robolectric.buildActivity(ShareImageActivity.class, open).setup().get().fileUri);
        // The count is still one after the second visit, so the lookup by path found the row and
        // nothing was inserted.
        assertEquals(1, media.paths.size());
    }
}
