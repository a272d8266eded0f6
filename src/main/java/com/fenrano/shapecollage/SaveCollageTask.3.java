/*
 * Saves a finished collage bitmap in the background behind a "Saving Photo..." indicator, then on
 * the UI thread either opens ShareImageActivity or reports failure. The outcome passes from the
 * worker to the UI thread through the saved field. That field stays false unless ImageSaver.save
 * returns true.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.util.LoadingIndicator;
import photo.collage.filter.ImageSaver;

public class SaveCollageTask
  extends AsyncTask
{
  private Context context;
  private Bitmap bitmap;
  private LoadingIndicator loadingIndicator;
  private int width;
  private int height;
  private boolean saved;
  final CollageEditorActivity8 editor;
  
  public SaveCollageTask(CollageEditorActivity8 editorActivity, Context ownerContext, Bitmap collageBitmap)
  {
    editor = editorActivity;
    context = ownerContext;
    // The size is taken up front so that a zero-sized bitmap can be skipped. collageBitmap must
    // not be null.
    width = collageBitmap.getWidth();
    height = collageBitmap.getHeight();
    bitmap = collageBitmap;
  }
  
  protected Object doInBackground(Object[] params)
  {
    return saveInBackground((Void[])params);
  }
  
  protected void onPostExecute(Object ress)
  {
    finishSave((Void)ress);
  }
  
  protected void onPreExecute()
  {
    loadingIndicator = new LoadingIndicator(context);
    loadingIndicator.showMessage("Saving Photo...");
    loadingIndicator.show();
    super.onPreExecute();
  }
  
  protected Void saveInBackground(Void... params)
  {
    // With a zero width or height nothing is saved, saved stays false, and finishSave shows
    // "Saving Failed".
    if ((width != 0) && (height != 0))
    {
      bitmap = AppUtils.prepareBitmap(bitmap);
      // The static session id is the app name, an underscore and the current epoch milliseconds,
      // so each save gets a new id unless two fall in the same millisecond. The same id is passed
      // to ImageSaver.save.
      CollageApplication6.currentSessionId = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
      saved = ImageSaver.save(editor.getApplicationContext(), bitmap, width, height, CollageApplication6.currentSessionId);
    }
    return null;
  }
  
  protected void finishSave(Void result)
  {
    if (loadingIndicator != null) {
      loadingIndicator.dismiss();
    }
    if (saved)
    {
      Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
      // Sets the shared AppSettings.mode to 2 before ShareImageActivity starts.
      AppSettings.mode = 2;
      Intent intent = new Intent(context, ShareImageActivity.class);
      context.startActivity(intent);
      AppUtils.showInterstitial();
    }
    else
    {
      Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
    }
    super.onPostExecute(result);
  }
}
