/*
 * Shows the comic sticker set in the editor's sticker grid and marks the comic tab as selected.
 * Each of the eleven category icons is set on every click, so whichever tab was highlighted before
 * is reset without being tracked.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ComicStickerTabClickListener2 implements View.OnClickListener {

    final CollageEditorActivity4 editor;

    ComicStickerTabClickListener2(CollageEditorActivity4 c) {
        editor = c;
    }

    @Override
    public void onClick(View view) {
        // Only this call changes what the grid lists; the icon calls below change only how the
        // tabs look.
        editor.stickerGridAdapter.setImageIds(StickerCategory.comicStickers);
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
        // The comic icon alone gets its _up drawable.
        editor.comicCategoryIcon
                .setImageResource(R.drawable.button_stickers_comic_up);
        editor.vectorCategoryIcon
                .setImageResource(R.drawable.button_stickers_vector);
        editor.flagCategoryIcon
                .setImageResource(R.drawable.button_stickers_flag);
        editor.extraCategoryIcon
                .setImageResource(R.drawable.button_stickers_extra);
    }
}
