/*
 * Records each compound button's checked state in ImageGridAdapter3's checkedStates, keyed by the
 * Integer stored in the button's tag.
 */
package com.fenrano.shapecollage;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ImageGridAdapter3 owner;

    CheckedChangeListener(ImageGridAdapter3 imageGridAdapter3) {
        owner = imageGridAdapter3;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b)
    {
        // The tag must be an Integer or the cast fails; a repeated key overwrites the earlier
        // state.
        owner.checkedStates.put((Integer) compoundButton.getTag(), b);
    }

}
