/*
 * Switches the sticker picker to the flag category. The shared sticker adapter receives
 * StickerCategory.flagStickers, the flag tab shows its "_up" drawable and the other ten tabs
 * revert to their plain ones. Each tab listener writes all eleven icons, so whatever tab was
 * highlighted before is cleared.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StickerFlagTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;

    StickerFlagTabClickListener(CollageEditorActivity2 collageEditorActivity2) {
        this.editor = collageEditorActivity2;
    }

    @Override
    public void onClick(View v) {
        // The adapter is shared by all tab listeners, so this call replaces whatever category it
        // showed before.
        editor.stickerAdapter.setImageIds(StickerCategory.flagStickers);
        editor.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        editor.snapTab.setImageResource(R.drawable.button_stickertext);
        editor.loveTab.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons);
        editor.foodTab.setImageResource(R.drawable.button_stickers_food);
        editor.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        editor.handTab.setImageResource(R.drawable.button_stickers_hand);
        editor.comicTab.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        editor.flagTab.setImageResource(R.drawable.button_stickers_flag_up);
        editor.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
