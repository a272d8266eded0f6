/*
 * Switches the text card screen's sticker grid to the food category on click. The adapter gets the
 * food image ids, and all eleven category buttons are repainted so that only the food icon shows
 * its highlighted variant.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FifthStickerCategoryClickListener implements View.OnClickListener {
    final CardTextActivity activity;

    FifthStickerCategoryClickListener(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        activity.adpStickerContainer.setImageIds(StickerCategory.foodStickers);

        // Buttons are matched to icons by position, not by field name. For example, men_id holds
        // the emoji icon, and comic_id2 holds the food icon that is highlighted here.
        activity.men_id.setImageResource(R.drawable.button_stickers_emoji);
        activity.women_id.setImageResource(R.drawable.button_stickertext);
        activity.bg_id.setImageResource(R.drawable.button_stickers_love);
        activity.hand_id2.setImageResource(R.drawable.button_stickers_emoticons);
        activity.comic_id2.setImageResource(R.drawable.button_stickers_food_up);
        activity.vec_id2.setImageResource(R.drawable.button_stickers_flower);
        activity.flag_id2.setImageResource(R.drawable.button_stickers_hand);
        activity.extra_id2.setImageResource(R.drawable.button_stickers_comic);
        activity.hand_id.setImageResource(R.drawable.button_stickers_vector);
        activity.comic_id.setImageResource(R.drawable.button_stickers_flag);
        activity.vec_id.setImageResource(R.drawable.button_stickers_extra);

    }
}
