/*
 * Tab handler for the text sticker category: a click points the sticker adapter at
 * StickerCategory.textStickers and redraws all eleven tab icons, with only the text tab set to its
 * selected drawable.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextStickerTabListener3 implements View.OnClickListener {
	final CollageEditorActivity5 editor;
	TextStickerTabListener3(CollageEditorActivity5 act) {
		editor = act;
	}
	@Override
	public void onClick(View v) {
		editor.stickerAdapter.setImageIds(StickerCategory.textStickers);
		editor.stickerEmoji.setImageResource(R.drawable.button_stickers_emoji);
		// The snap tab's selected drawable is button_stickers_text_up, while the other listeners
		// reset it to button_stickertext.
		editor.stickerSnap.setImageResource(R.drawable.button_stickers_text_up);
		editor.stickerLove.setImageResource(R.drawable.button_stickers_love);
		editor.stickerEmoticon.setImageResource(R.drawable.button_stickers_emoticons);
		editor.stickerFood.setImageResource(R.drawable.button_stickers_food);
		editor.stickerFlower.setImageResource(R.drawable.button_stickers_flower);
		editor.stickerHand.setImageResource(R.drawable.button_stickers_hand);
		editor.stickerComic.setImageResource(R.drawable.button_stickers_comic);
		editor.stickerVector.setImageResource(R.drawable.button_stickers_vector);
		editor.stickerFlag.setImageResource(R.drawable.button_stickers_flag);
		editor.stickerExtra.setImageResource(R.drawable.button_stickers_extra);
	}
}
