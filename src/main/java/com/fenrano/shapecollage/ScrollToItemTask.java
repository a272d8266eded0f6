/*
 * Runnable that smoothly scrolls the picker activity's listView to a position fixed when the task
 * is built, so the scroll can be queued and run later.
 */
package com.fenrano.shapecollage;

class ScrollToItemTask implements Runnable {
    final PhotoPickerActivity owner;

    private final int position;

    ScrollToItemTask(PhotoPickerActivity photoCollageActivity, int position) {
        owner = photoCollageActivity;

        this.position = position;
    }

    @Override
    public void run() {
        this.owner.listView.smoothScrollToPosition(position);
    }

}
