/*
 * Switches the sticker picker to the flower set: the shared sticker adapter gets the flower image
 * ids, and the flower icon shows its up drawable while the other ten category icons go back to
 * their plain drawables.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FlowerUpStickerCategoryClickListener implements View.OnClickListener {

	final ShapeCollageActivity activity;

	FlowerUpStickerCategoryClickListener(ShapeCollageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// The existing adapter is reused and just receives the flower ids.
		activity.stickerAdapter.setImageIds(StickerCategory.flowerStickers);

		activity.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
		activity.snapIcon.setImageResource(R.drawable.button_stickertext);
		activity.loveIcon.setImageResource(R.drawable.button_stickers_love);
		activity.emoticonIcon
				.setImageResource(R.drawable.button_stickers_emoticons);
		activity.foodIcon.setImageResource(R.drawable.button_stickers_food);
		// Each of the other category listeners resets this icon to button_stickers_flower.
		activity.flowerIcon
				.setImageResource(R.drawable.button_stickers_flower_up);
		activity.handIcon.setImageResource(R.drawable.button_stickers_hand);
		activity.comicIcon.setImageResource(R.drawable.button_stickers_comic);
		activity.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
		activity.flagIcon.setImageResource(R.drawable.button_stickers_flag);
		activity.extraIcon.setImageResource(R.drawable.button_stickers_extra);
	}
}
