/*
 * Tab handler for the love category: it loads the love sticker IDs into the owner's sticker
 * adapter and sets the images of all eleven tab buttons so that only the love button shows its
 * "_up" image.
 */
package com.fenrano.shapecollage;

import android.view.View;

class LoveStickerTabListener implements View.OnClickListener {
    final CollageEditorActivity8 owner;

    LoveStickerTabListener(final CollageEditorActivity8 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // The adapter is switched first; the button images below only mark which tab is current.
        this.owner.stickerAdapter.setImageIds(StickerCategory.loveStickers);
        this.owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.textStickerButton.setImageResource(R.drawable.button_stickertext);
        // Every button is reset on each click, so whichever tab was highlighted before is cleared
        // without being tracked.
        this.owner.loveButton.setImageResource(R.drawable.button_stickers_love_up);
        this.owner.emoticonsButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
