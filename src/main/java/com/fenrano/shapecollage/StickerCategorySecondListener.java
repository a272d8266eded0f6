/*
 * Sticker category tab click: loads the vector stickers into the owner's sticker adapter and
 * redraws all eleven category buttons so that only the vector button shows its _up image.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StickerCategorySecondListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	StickerCategorySecondListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onClick(View v) {
		// Points the shared sticker adapter at vectorStickers; the grid's refresh comes from
		// setImageIds.
		owner.stickerAdapter.setImageIds(StickerCategory.vectorStickers);
		owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapButton.setImageResource(R.drawable.button_stickertext);
		owner.loveButton.setImageResource(R.drawable.button_stickers_love);
		owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		owner.foodButton.setImageResource(R.drawable.button_stickers_food);
		owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		owner.handButton.setImageResource(R.drawable.button_stickers_hand);
		owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
		// Every button is rewritten on each click, so no earlier selection state is needed to
		// clear the old highlight.
		owner.vectorButton.setImageResource(R.drawable.button_stickers_vector_up);
		owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
