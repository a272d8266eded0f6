/*
 * Switches the sticker grid back to the emoji set and resets the category tab icons. The emoji tab
 * shows its up image and every other tab shows its plain image.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ResetStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity5new textEditor;

    ResetStickersClickListener(CollageEditorActivity5new textEditor2) {
        this.textEditor = textEditor2;
    }

    public void onClick(View v) {
        // The adapter's image ids are replaced with StickerCategory.emojiStickers, so the grid
        // shows that set.
        this.textEditor.stickerAdapter.setImageIds(StickerCategory.emojiStickers);
        // Only the emoji tab gets the up variant, which leaves emoji as the one highlighted
        // category among the eleven tabs set here.
        this.textEditor.emojiTab.setImageResource(R.drawable.button_stickers_emoji_up);
        this.textEditor.textTab.setImageResource(R.drawable.button_stickertext);
        this.textEditor.loveTab.setImageResource(R.drawable.button_stickers_love);
        this.textEditor.emoticonsTab.setImageResource(R.drawable.button_stickers_emoticons);
        this.textEditor.foodTab.setImageResource(R.drawable.button_stickers_food);
        this.textEditor.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        this.textEditor.handTab.setImageResource(R.drawable.button_stickers_hand);
        this.textEditor.comicTab.setImageResource(R.drawable.button_stickers_comic);
        this.textEditor.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        this.textEditor.flagTab.setImageResource(R.drawable.button_stickers_flag);
        this.textEditor.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
