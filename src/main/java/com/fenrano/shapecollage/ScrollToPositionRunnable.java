package com.fenrano.shapecollage;

class ScrollToPositionRunnable implements Runnable {
    final GalleryLoader owner;

    private final int position;

    ScrollToPositionRunnable(GalleryLoader photoCollageActivity, int position) {
        owner = photoCollageActivity;

        this.position = position;
    }

    @Override
    public void run() {
        owner.listView.smoothScrollToPosition(position);
    }
}
