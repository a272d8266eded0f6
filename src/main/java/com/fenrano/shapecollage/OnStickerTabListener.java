/*
 * Callbacks for tab events: selection, scrolling, reset, hiding and showing by int index, plus a
 * chosen object and a change of category id.
 */
package com.fenrano.shapecollage;

public interface OnStickerTabListener {

    void onTabSelected(int index);

    void onTabObjectSelected(Object object);

    void onTabScrolled(int index);

    void onTabReset(int index);

    void onTabHidden(int index);

    void onTabShown(int index);

    void onTabChanged(int categoryId);
}
