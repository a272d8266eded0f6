/*
 * Forwards a click to the owning FontListAdapter's callback. It passes the tag stored on the
 * TextView given at construction, not anything read from the clicked view.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.TextView;

class TagClickListener
implements View.OnClickListener {
    private final TextView label;
    final FontListAdapter owner;

    TagClickListener(FontListAdapter fontListAdapter, TextView textView) {
        this.owner = fontListAdapter;
        this.label = textView;
    }

    @Override
    public void onClick(View view) {
        this.owner.callback.onTabObjectSelected(this.label.getTag());
    }
}
