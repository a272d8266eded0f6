package com.fenrano.shapecollage;

class ScrollToItemTask implements Runnable {
    final GalleryLoader owner;

    private final int position;

    ScrollToItemTask(GalleryLoader photoCollageActivity, int position) {
        owner = photoCollageActivity;

        this.position = position;
    }

    @Override
    public void run() {
        this.owner.listView.smoothScrollToPosition(position);
    }

}
