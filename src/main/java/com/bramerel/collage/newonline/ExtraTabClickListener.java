/*
 * Switches the sticker panel to the extra stickers tab.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;

class ExtraTabClickListener implements View.OnClickListener {

    final CollageFrameCreate frame;

    ExtraTabClickListener(CollageFrameCreate frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        // The grid now shows the extra sticker set in place of the previous category.
        frame.stickerAdapter.setImageIds(StickerCategory.extraStickers);
        // Every other tab button goes back to its normal image, whichever tab was selected before.
        frame.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        frame.snapButton.setImageResource(R.drawable.button_stickertext);
        frame.loveButton.setImageResource(R.drawable.button_stickers_love);
        frame.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        frame.foodButton.setImageResource(R.drawable.button_stickers_food);
        frame.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        frame.handButton.setImageResource(R.drawable.button_stickers_hand);
        frame.comicButton.setImageResource(R.drawable.button_stickers_comic);
        frame.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        frame.flagButton.setImageResource(R.drawable.button_stickers_flag);
        // Only the extra tab gets its _up image, which marks it as the active tab.
        frame.extraButton.setImageResource(R.drawable.button_stickers_extra_up);
    }
}
