/*
 * Switches the sticker picker to the text sticker category. StickerCategory.textStickers is loaded
 * into the shared stickerAdapter, and all eleven tab icons are set, with snapTab on its "_up"
 * image and the others plain.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextStickerTabClickListener2
implements View.OnClickListener {
    final CollageEditorActivity105new activity;

    TextStickerTabClickListener2(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setImageIds(StickerCategory.textStickers);
        this.activity.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        // snapTab's selected image is button_stickers_text_up, while its plain image, used by the
        // other tab listeners, is button_stickertext.
        this.activity.snapTab.setImageResource(R.drawable.button_stickers_text_up);
        this.activity.loveTab.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodTab.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handTab.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicTab.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        this.activity.flagTab.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
