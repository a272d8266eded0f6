/*
 * Saves a finished collage bitmap in the background and then opens the share screen. The
 * constructor records the bitmap and its size. saveBitmap prepares the bitmap, builds a session id
 * from the app name and the current time, and writes the image through ImageSaver. showResult
 * dismisses the dialog and reports success or failure. The saved flag is the only result passed
 * from the background step to the UI step.
 */
package com.bramerel.collage.newonline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.fenrano.shapecollage.AppSettings;
import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.CollageApplication7;
import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.ShareImageActivity;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;
import com.fenrano.shapecollage.LoadingDialog;

public class SavePhotoTask3 extends AsyncTask
{

    public SavePhotoTask3(C095175312FrameCreateL c095175312framecreatel, Context context1, Bitmap bitmap1)
    {
        owner = c095175312framecreatel;
        context = context1;
        // The size is read here from the bitmap as given. That size is still what ImageSaver
        // receives after prepareBitmap has replaced the bitmap.
        width = bitmap1.getWidth();
        height = bitmap1.getHeight();
        bitmap = bitmap1;
    }

    protected Object doInBackground(Object aobj[])
    {
        return saveBitmap((Void[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showResult((Void)obj);
    }

    protected void onPreExecute()
    {
        progressDialog = new LoadingDialog(context);
        progressDialog.showMessage("Saving Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveBitmap(Void avoid[])
    {
        // A zero width or height skips the save and leaves saved false, so the user sees "Saving
        // Failed".
        if(width != 0 && height != 0)
        {
            bitmap = AppUtils.prepareBitmap(bitmap);
            // The id joins the app name and the time in milliseconds with an underscore; for
            // example, a time of 12345 gives "<app name>_12345". It is kept in a static field
            // where other code can read it.
            CollageApplication7.currentSessionId = (new StringBuilder(String.valueOf(context.getString(R.string.app_name)))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            saved = ImageSaver.saveImage(owner.getApplicationContext(), bitmap, width, height, CollageApplication7.currentSessionId);
        }
        return null;
    }

    protected void showResult(Void void1)
    {
        if(progressDialog != null)
            progressDialog.dismiss();
        // The share screen opens and the interstitial shows only after a successful save; a
        // failure just shows a toast.
        if(saved)
        {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppSettings.mode = 2;
            Intent intent = new Intent(context, ShareImageActivity.class);
            context.startActivity(intent);
            AppUtils.showInterstitial();
        } else
        {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(void1);
    }

    final C095175312FrameCreateL owner;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private LoadingDialog progressDialog;
    private boolean saved;
    private int width;
}
