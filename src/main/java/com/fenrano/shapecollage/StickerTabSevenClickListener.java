/*
 * Switches the sticker grid to the extra category when its tab is clicked: the adapter gets the
 * extra sticker ids and the tab bar is repainted so only the extra button shows its highlighted
 * image.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StickerTabSevenClickListener implements View.OnClickListener {
    final CollageEditorActivity103new owner;

    StickerTabSevenClickListener(CollageEditorActivity103new collageEditActivity) {
        this.owner = collageEditActivity;
    }

    /**
     * All eleven tab buttons are reset on every click, ten to their plain image and extra to its
     * "_up" image, so the previous highlight is cleared without tracking it.
     */
    public void onClick(View view) {
        this.owner.stickerAdapter.setImageIds(StickerCategory.extraStickers);
        this.owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.snapButton.setImageResource(R.drawable.button_stickertext);
        this.owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        this.owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraButton.setImageResource(R.drawable.button_stickers_extra_up);
    }
}
