/*
 * Switches the sticker picker to the text category by loading StickerCategory.textStickers into
 * the sticker adapter and refreshing the category icon row.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextCategoryClickListener2 implements
        View.OnClickListener {
    final CollageEditorActivity104new editor;

    TextCategoryClickListener2(CollageEditorActivity104new editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setImageIds(StickerCategory.textStickers);
        editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        // Here it is snapIcon that gets the text "_up" image. The other ten icons are set plain,
        // so only the text category appears selected.
        editor.snapIcon.setImageResource(R.drawable.button_stickers_text_up);
        editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodIcon.setImageResource(R.drawable.button_stickers_food);
        editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        editor.handIcon.setImageResource(R.drawable.button_stickers_hand);
        editor.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        editor.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        editor.extraIcon.setImageResource(R.drawable.button_stickers_extra);

    }
}
