/*
 * Sets all eleven category icons on every click: the extra icon gets its _up drawable and the
 * other ten get their plain ones. Before that, the editor's sticker grid adapter is pointed at the
 * extra id array, so the previous tab never needs to be tracked.
 */
package com.fenrano.shapecollage;

import android.view.View;

/**
 * Switches the sticker grid to the extra category—extra icon becomes
 * highlighted.
 */
class ExtraStickerTabClickListener2 implements View.OnClickListener {

    final CollageEditorActivity4 editor;

    ExtraStickerTabClickListener2(CollageEditorActivity4 c) {
        editor = c;
    }

    @Override
    public void onClick(View view) {
        // The grid's contents change here; everything after this call is visual only.
        editor.stickerGridAdapter.setImageIds(StickerCategory.extraStickers);
        editor.emojiCategoryIcon
                .setImageResource(R.drawable.button_stickers_emoji);
        editor.snapCategoryIcon
                .setImageResource(R.drawable.button_stickertext);
        editor.loveCategoryIcon
                .setImageResource(R.drawable.button_stickers_love);
        editor.emoticonCategoryIcon
                .setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodCategoryIcon
                .setImageResource(R.drawable.button_stickers_food);
        editor.flowerCategoryIcon
                .setImageResource(R.drawable.button_stickers_flower);
        editor.handCategoryIcon
                .setImageResource(R.drawable.button_stickers_hand);
        editor.comicCategoryIcon
                .setImageResource(R.drawable.button_stickers_comic);
        editor.vectorCategoryIcon
                .setImageResource(R.drawable.button_stickers_vector);
        editor.flagCategoryIcon
                .setImageResource(R.drawable.button_stickers_flag);
        // The extra icon is the only one using an _up drawable after this click.
        editor.extraCategoryIcon
                .setImageResource(R.drawable.button_stickers_extra_up);
    }
}
