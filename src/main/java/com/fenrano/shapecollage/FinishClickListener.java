/*
 * Click handler that finishes the ExitAdActivity it was constructed with, which closes that
 * screen.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
	final ExitAdActivity hAct;

    FinishClickListener(final ExitAdActivity pAct) {
        this.hAct = pAct;
    }
    @Override
    public void onClick(View v) {
        this.hAct.finish();
    }
}
