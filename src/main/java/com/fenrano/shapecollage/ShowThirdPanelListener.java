/*
 * Click handler that makes the third of the activity's three panels visible and hides the other
 * two with GONE, so they take no layout space. It also hides the soft keyboard using the clicked
 * view's window token.
 */
package com.fenrano.shapecollage;

import android.view.View;

/** Switch to the third panel. */
class ShowThirdPanelListener implements View.OnClickListener {
    final Text_Sticker sticker;

    ShowThirdPanelListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onClick(View v) {
        this.sticker.panel1.setVisibility(View.GONE);
        this.sticker.panel2.setVisibility(View.GONE);
        this.sticker.panel3.setVisibility(View.VISIBLE);
        this.sticker.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
