/*
 * Runnable that smoothly scrolls the picker activity's listView to the stored position; it behaves
 * the same as ScrollToItemTask.
 */
package com.fenrano.shapecollage;

class ScrollToPositionRunnable implements Runnable {
    final PhotoPickerActivity owner;

    private final int position;

    ScrollToPositionRunnable(PhotoPickerActivity photoCollageActivity, int position) {
        owner = photoCollageActivity;

        this.position = position;
    }

    @Override
    public void run() {
        owner.listView.smoothScrollToPosition(position);
    }
}
