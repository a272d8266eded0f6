/*
 * Switches the sticker grid to flagStickers and highlights flagTab with its _up icon, while the
 * other ten tabs return to their normal icons.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StickerTabFlagListener implements View.OnClickListener {
	final CollageViewer105c activity;

	StickerTabFlagListener(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.stickerAdapter.setImageIds(StickerCategory.flagStickers);
		// All eleven tabs are set on each click, so the previous selection's highlight is cleared.
		activity.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
		activity.snapTab.setImageResource(R.drawable.button_stickertext);
		activity.loveTab.setImageResource(R.drawable.button_stickers_love);
		activity.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons);
		activity.foodTab.setImageResource(R.drawable.button_stickers_food);

		activity.flowerTab.setImageResource(R.drawable.button_stickers_flower);
		activity.handTab.setImageResource(R.drawable.button_stickers_hand);
		activity.comicTab.setImageResource(R.drawable.button_stickers_comic);
		activity.vectorTab.setImageResource(R.drawable.button_stickers_vector);
		// Only this tab receives the _up drawable.
		activity.flagTab.setImageResource(R.drawable.button_stickers_flag_up);

		activity.extraTab.setImageResource(R.drawable.button_stickers_extra);

	}
}// end class
