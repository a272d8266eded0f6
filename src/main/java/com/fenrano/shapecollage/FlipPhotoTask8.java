/*
 * Final step of the flip chain started by SaveBitmapTask. In the background it replaces the
 * selected collage item's image with the file at the given path, keeping that item's clip path. On
 * the main thread it then closes the dialog SaveBitmapTask stored in editor.helper, shows a toast
 * and redraws the frame.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask8 extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity3 editor;
    private final String path;

    FlipPhotoTask8(CollageEditorActivity3 editor2, String str) {
        this.editor = editor2;
        this.path = str;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Bitmap doInBackground(String... paramsArray) {
        String imagePath = path;
        // selectedSticker is read when the task runs, not when it is created; the execute
        // arguments are not read.
        CollageItem target = editor.selectedSticker;
        Path clipPath=target.getClipPath();
        editor.replaceImageInPath(imagePath,clipPath,target);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onFlipFinished(result);
    }

    protected void onFlipFinished(Bitmap result) {
        editor.helper.dismiss();
        Toast.makeText(editor, "Flip Photo Successfully !!",Toast.LENGTH_SHORT).show();
        editor.frameView.invalidate();
    }
}
