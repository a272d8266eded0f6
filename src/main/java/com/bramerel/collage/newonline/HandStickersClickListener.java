/*
 * Switches the sticker picker to the hand category. The adapter receives the hand sticker ids, and
 * every tab icon is set again so that only the hand tab shows its highlighted drawable.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;

class HandStickersClickListener implements android.view.View.OnClickListener {

    final C095175312FrameCreateL owner;

    HandStickersClickListener(C095175312FrameCreateL activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        // The adapter's new ids change what the grid lists; the following lines only restyle the
        // category tabs.
        owner.emojiAdapter.setImageIds(StickerCategory.handStickers);
        owner.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapIcon.setImageResource(R.drawable.button_stickertext);
        owner.loveIcon.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodIcon.setImageResource(R.drawable.button_stickers_food);
        owner.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        // The hand tab alone gets the "_up" image. Giving each other tab its default drawable
        // clears whichever highlight was left from the previous category.
        owner.handIcon.setImageResource(R.drawable.button_stickers_hand_up);
        owner.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        owner.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        owner.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
