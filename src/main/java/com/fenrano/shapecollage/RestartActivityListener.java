/*
 * Click handler that returns to MainActivity by starting it with task-clearing intent flags and
 * then finishing the ExitAdActivity.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class RestartActivityListener implements View.OnClickListener {
	final ExitAdActivity hAct;

    RestartActivityListener(final ExitAdActivity pAct) {
        this.hAct = pAct;
    }
    @Override
    @SuppressLint("InlinedApi")
	public void onClick(View v) {
        // The intent is built from the application context, with the exit activity used to launch
        // it.
        final Intent restartIntent = new Intent(this.hAct.getApplicationContext(), MainActivity.class);
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.hAct.startActivity(restartIntent);
        // Finishing after startActivity removes the exit screen from the back stack.
        this.hAct.finish();
    }
}
