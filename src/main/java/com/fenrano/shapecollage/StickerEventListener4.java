/*
 * Declares six callbacks, each handed the Sticker the event concerns; any implementer must supply
 * all six.
 */
package com.fenrano.shapecollage;

/** Callbacks for events on a collage item. */
public interface StickerEventListener4 {
    abstract void onStickerEvent1(Sticker currentCollageItem);
    abstract void onStickerEvent2(Sticker currentCollageItem);
    abstract void onStickerEvent3(Sticker currentCollageItem);
    abstract void onStickerEvent4(Sticker currentCollageItem);
    abstract void onStickerEvent5(Sticker currentCollageItem);
    abstract void onStickerEvent6(Sticker currentCollageItem);
}
