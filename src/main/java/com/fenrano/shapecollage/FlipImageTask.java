/*
 * Background task that writes the given bitmap as a PNG into a temp folder under external storage,
 * stores the file path in the editor's pendingPath, then chains a FlipSaveTask to place that file
 * as a sticker. The loading dialog it shows is kept in the editor's pendingAction so the chained
 * task can dismiss it. The editor's isDirty flag ends true when the write succeeds and false when
 * it throws.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipImageTask extends AsyncTask<String, Void, Bitmap>{
	
	final CollageEditorActivity5 editor;
	private final Bitmap bitmap;
	
	FlipImageTask(CollageEditorActivity5 activity, Bitmap bitmap) {
		editor = activity;
		this.bitmap = bitmap;
	}
	
	@Override
	protected void onPreExecute() {
		editor.pendingAction = new LoadingDialog(editor);
		editor.pendingAction.showMessage("Fliping Photo...");
		editor.pendingAction.show();		
	} 

	@Override
	protected Bitmap doInBackground(String... params) {
		return saveFlippedBitmap(params);
	}
	
	protected Bitmap saveFlippedBitmap(String... params) {
		File dir = new File(Environment.getExternalStorageDirectory()+"/dcim/"+AppSettings.photoFolder+"/temp");				
		// A millisecond timestamp keeps successive temp file names distinct.
		String _filename = "temp_"+Calendar.getInstance().getTimeInMillis();
		
		if(!dir.exists())
			dir.mkdirs();
		
		File file = new File(dir, _filename+"."+".png");
		
		try { 
			// The path is recorded before the stream opens, so pendingPath is already set when the
			// write itself fails.
			editor.pendingPath = file.getAbsolutePath();
			
			FileOutputStream fOut= new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			
			fOut.flush();
			fOut.close();
			editor.isDirty = true;
		}
		catch (Exception e) {
			e.printStackTrace();
			editor.isDirty = false;
		}
		
		// The editor's cached bitmap is recycled and cleared after the write attempt, whatever its
		// outcome.
		if(editor.cachedBitmap!=null){
			editor.cachedBitmap.recycle();
			editor.cachedBitmap = null;
		}
		
		// Always null; onFlipSaved works from editor.pendingPath, not from this result.
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onFlipSaved(result);
	}
	
	protected void onFlipSaved(Bitmap result) {
		try {
			
			// A null pendingPath skips the chained task entirely.
			if(editor.pendingPath != null){
				FlipSaveTask task = new FlipSaveTask(editor, editor.pendingPath);
	    		task.execute(editor.pendingPath);
			}
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}

}
