/*
 * Starts building the collage. It shows a dialog the user cannot cancel and disables save,
 * computes AppUtils.endBitmap on the main thread, then runs CollageBuildTask to finish. If any
 * step here throws, the dialog is closed, save is turned back on and a toast reports the failure.
 */
package com.fenrano.shapecollage;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class StartCollageClickListener implements View.OnClickListener {
	final PhotoTextActivity activity;

	StartCollageClickListener(PhotoTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {

			activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
			activity.progressDialog.setTitle("Please Wait");
			activity.progressDialog.setMessage("Create Name Behind Photo...");
			activity.progressDialog.setIndeterminate(false);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.show();
			// Save stays unclickable until CollageBuildTask.onPostExecute or the catch below turns
			// it back on, which blocks a second build while one is running.
			activity.saveLayout.setClickable(false);
			// Runs on the main thread before the task starts. Only exceptions thrown before
			// execute returns reach the catch; failures on the task's worker thread do not.
			AppUtils.endBitmap = activity.Shape(activity.captureMask(), activity.letterBitmap);
			new CollageBuildTask(activity, activity, AppUtils.endBitmap).execute();
		} catch (Exception e) {
			if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			activity.saveLayout.setClickable(true);
			Toast.makeText(activity, "Could not create the collage", Toast.LENGTH_SHORT).show();
		}
	}
}
