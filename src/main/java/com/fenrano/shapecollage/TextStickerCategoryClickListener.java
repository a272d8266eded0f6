/*
 * Switches the sticker grid to the text sticker set and resets the eleven category button icons so
 * that only the snap button shows its highlighted text icon.
 */
package com.fenrano.shapecollage;

import android.view.View;

final class TextStickerCategoryClickListener implements View.OnClickListener {

	final CollageEditorActivity103new editor;

	TextStickerCategoryClickListener(CollageEditorActivity103new activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		// The adapter's ids are replaced first; the icon updates below only reflect the chosen
		// category.
		editor.stickerAdapter.setImageIds(StickerCategory.textStickers);

		editor.emojiButton
				.setImageResource(R.drawable.button_stickers_emoji);
		// The snap button gets the "_up" text icon here, while the other listeners set it to the
		// plain text icon.
		editor.snapButton
				.setImageResource(R.drawable.button_stickers_text_up);
		editor.loveButton
				.setImageResource(R.drawable.button_stickers_love);
		editor.emoticonButton
				.setImageResource(R.drawable.button_stickers_emoticons);
		editor.foodButton
				.setImageResource(R.drawable.button_stickers_food);
		editor.flowerButton
				.setImageResource(R.drawable.button_stickers_flower);
		editor.handButton
				.setImageResource(R.drawable.button_stickers_hand);
		editor.comicButton
				.setImageResource(R.drawable.button_stickers_comic);
		editor.vectorButton
				.setImageResource(R.drawable.button_stickers_vector);
		editor.flagButton
				.setImageResource(R.drawable.button_stickers_flag);
		editor.extraButton
				.setImageResource(R.drawable.button_stickers_extra);
	}
}
