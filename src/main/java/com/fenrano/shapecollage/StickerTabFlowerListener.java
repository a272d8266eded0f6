/*
 * Switches the sticker grid to handStickers and gives handTab its _up icon, leaving every other
 * tab, flowerTab included, on its normal icon.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StickerTabFlowerListener implements View.OnClickListener {
	final CollageViewer105c activity;

	StickerTabFlowerListener(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.stickerAdapter.setImageIds(StickerCategory.handStickers);
		// All eleven tabs are set on each click, so no earlier highlight survives.
		activity.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
		activity.snapTab.setImageResource(R.drawable.button_stickertext);
		activity.loveTab.setImageResource(R.drawable.button_stickers_love);
		activity.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons);
		activity.foodTab.setImageResource(R.drawable.button_stickers_food);

		activity.flowerTab.setImageResource(R.drawable.button_stickers_flower);
		// The one highlighted icon in this handler.
		activity.handTab.setImageResource(R.drawable.button_stickers_hand_up);
		activity.comicTab.setImageResource(R.drawable.button_stickers_comic);
		activity.vectorTab.setImageResource(R.drawable.button_stickers_vector);
		activity.flagTab.setImageResource(R.drawable.button_stickers_flag);

		activity.extraTab.setImageResource(R.drawable.button_stickers_extra);

	}
}// end class
