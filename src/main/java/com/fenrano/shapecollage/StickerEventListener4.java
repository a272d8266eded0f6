package com.fenrano.shapecollage;

/** Callbacks for events on a collage item. */
public interface StickerEventListener4 {
    abstract void onStickerEvent1(CollageItem currentCollageItem);
    abstract void onStickerEvent2(CollageItem currentCollageItem);
    abstract void onStickerEvent3(CollageItem currentCollageItem);
    abstract void onStickerEvent4(CollageItem currentCollageItem);
    abstract void onStickerEvent5(CollageItem currentCollageItem);
    abstract void onStickerEvent6(CollageItem currentCollageItem);
}
