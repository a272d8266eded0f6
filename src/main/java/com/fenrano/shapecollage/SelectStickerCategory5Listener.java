/*
 * Switches the sticker grid to the food set when its category icon is tapped. It then resets all
 * eleven category icons so that only the food icon shows its raised image.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SelectStickerCategory5Listener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    SelectStickerCategory5Listener(CollageEditorActivity3 collageeditoractivity) {
        super();
        this.editor = collageeditoractivity;
    }

    public void onClick(View view) {
        // From now on the adapter supplies images from StickerCategory.foodStickers instead of the
        // previous category.
        editor.stickerAdapter.setImageIds(StickerCategory.foodStickers);
        editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapIcon.setImageResource(R.drawable.button_stickertext);
        editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        // Only this icon uses its _up image. The other icons get plain images, which clears
        // whichever category was raised before.
        editor.foodIcon.setImageResource(R.drawable.button_stickers_food_up);
        editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        editor.handIcon.setImageResource(R.drawable.button_stickers_hand);
        editor.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        editor.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        editor.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
