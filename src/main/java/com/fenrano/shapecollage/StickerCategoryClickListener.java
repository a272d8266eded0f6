/*
 * On a click, loads the flower sticker set into the owner's sticker adapter and resets every
 * category button's icon. The flower button gets its "_up" image and the others get their plain
 * images, so only the flower button differs.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StickerCategoryClickListener implements View.OnClickListener {

    final CollageEditorActivity10 owner;

    StickerCategoryClickListener(CollageEditorActivity10 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The adapter receives the flower id array here; the button updates below do not touch the
        // adapter.
        owner.stickerAdapter.setImageIds(StickerCategory.flowerStickers);

   owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
   owner.snapButton.setImageResource(R.drawable.button_stickertext);
   owner.loveButton.setImageResource(R.drawable.button_stickers_love);
   owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
   owner.foodButton.setImageResource(R.drawable.button_stickers_food);
   owner.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
   owner.handButton.setImageResource(R.drawable.button_stickers_hand);
   owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
   owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
   owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
   owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
