/*
 * Tab handler for the flower category: it loads the flower sticker IDs into the owner's sticker
 * adapter and sets the images of all eleven tab buttons so that only the flower button shows its
 * "_up" image.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FlowerStickerTabListener implements View.OnClickListener {
    final CollageEditorActivity8 owner;

    FlowerStickerTabListener(final CollageEditorActivity8 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // The adapter is switched first; the button images below only mark which tab is current.
        this.owner.stickerAdapter.setImageIds(StickerCategory.flowerStickers);
        this.owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.textStickerButton.setImageResource(R.drawable.button_stickertext);
        this.owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonsButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        // Every button is reset on each click, so whichever tab was highlighted before is cleared
        // without being tracked.
        this.owner.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        this.owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
