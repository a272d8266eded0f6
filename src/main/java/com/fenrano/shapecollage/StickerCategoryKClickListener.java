/*
 * Click handler for the extra category: it loads StickerCategory.extraStickers into the sticker
 * adapter and sets the eleven category icons so only the extra one shows its _up drawable.
 */
package com.fenrano.shapecollage;

import android.view.View;

/**
 * Shows the extra stickers and highlights their category icon.
 */
class StickerCategoryKClickListener implements View.OnClickListener {
    final CollageEditActivity activity;

    StickerCategoryKClickListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

            activity.stickerAdapter.setImageIds(StickerCategory.extraStickers);
            // All icons are rewritten on each click, so any earlier highlight is cleared; a new
            // category needs its icon line in each of these listeners.
            activity.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
            // The text category's plain drawable is button_stickertext, not a button_stickers_
            // name like the others.
            activity.snapIcon.setImageResource(R.drawable.button_stickertext);
            activity.loveIcon.setImageResource(R.drawable.button_stickers_love);
            activity.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
            activity.foodIcon.setImageResource(R.drawable.button_stickers_food);
            activity.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
            activity.handIcon.setImageResource(R.drawable.button_stickers_hand);
            activity.comicIcon.setImageResource(R.drawable.button_stickers_comic);
            activity.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
            activity.flagIcon.setImageResource(R.drawable.button_stickers_flag);
            activity.extraIcon.setImageResource(R.drawable.button_stickers_extra_up);
    }
}
