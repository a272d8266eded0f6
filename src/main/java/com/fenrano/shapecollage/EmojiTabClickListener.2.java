/*
 * Switches the sticker grid to the emoji category when its tab is clicked and redraws the category
 * bar so only the emoji icon shows its selected image.
 */
package com.fenrano.shapecollage;

import android.view.View;

class EmojiTabClickListener implements View.OnClickListener {
	final CardEditorActivity owner;
	EmojiTabClickListener( CardEditorActivity owner)
	{
		this.owner = owner;
	}
	 @Override
	 public void onClick(View v) {
		 
		 
		 owner.stickerAdapter.setImageIds(StickerCategory.emojiStickers);
		 // Every category icon is reset on each click, because only the icon given its _up
		 // drawable appears selected. A new category must be added to this list, as in the love
		 // tab listener.
		 owner.emojiIcon.setImageResource( R.drawable.button_stickers_emoji_up);
		 owner.snapIcon.setImageResource( R.drawable.button_stickertext);
		owner.loveIcon.setImageResource( R.drawable.button_stickers_love );
		owner.emoticonIcon.setImageResource( R.drawable.button_stickers_emoticons  );
		owner.foodIcon.setImageResource( R.drawable.button_stickers_food  );
		owner.flowerIcon.setImageResource( R.drawable.button_stickers_flower );
		owner.handIcon.setImageResource( R.drawable.button_stickers_hand );
		owner.comicIcon.setImageResource( R.drawable.button_stickers_comic );
		owner.vectorIcon.setImageResource( R.drawable.button_stickers_vector );
		owner.flagIcon.setImageResource( R.drawable.button_stickers_flag );
		owner.extraIcon.setImageResource( R.drawable.button_stickers_extra );

	 }
}
