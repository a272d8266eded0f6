/*
 * Click handler for the extra sticker tab. It loads the extra sticker list into the sticker
 * adapter and sets each tab icon to its normal image, except the extra icon, which gets its _up
 * variant to mark it selected.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.view.View.OnClickListener;

class ExtraTabClickListener3 implements OnClickListener  {


	final CollageEditorActivity104new owner;

	ExtraTabClickListener3(CollageEditorActivity104new ste) {
		this.owner= ste;
	}




	@Override
	public void onClick(View v) {
		// All eleven icons are set on each click, so whichever tab was marked before is reset
		// without any stored state.
		owner.stickerAdapter.setImageIds(StickerCategory.extraStickers);

        owner.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapIcon.setImageResource(R.drawable.button_stickertext);
		owner.loveIcon.setImageResource(R.drawable.button_stickers_love);
		owner.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
		owner.foodIcon.setImageResource(R.drawable.button_stickers_food);
		owner.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        owner.handIcon.setImageResource(R.drawable.button_stickers_hand);
        owner.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        owner.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        owner.extraIcon.setImageResource(R.drawable.button_stickers_extra_up);


	}

}
