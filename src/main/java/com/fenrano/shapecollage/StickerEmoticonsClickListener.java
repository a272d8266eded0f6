/*
 * Switches the sticker panel to the emoticon set. stickerAdapter gets
 * StickerCategory.emoticonStickers, and the eleven category icons are redrawn with only the
 * emoticon icon in its _up state.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StickerEmoticonsClickListener implements View.OnClickListener
{
    final PhotoCollageActivity owner;

    StickerEmoticonsClickListener(PhotoCollageActivity photoCollageActivity) {
        owner = photoCollageActivity;
    }

    @Override
    public void onClick(View view)
    {
        // All eleven icons are set on each click, so nothing from the previous category's
        // highlight carries over.
        owner.stickerAdapter.setImageIds(StickerCategory.emoticonStickers);
        owner.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapIcon.setImageResource(R.drawable.button_stickertext);
        owner.loveIcon.setImageResource(R.drawable.button_stickers_love);
        // The _up drawable marks emoticons as active; the other ten icons get their plain
        // drawables.
        owner.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons_up);
        owner.foodIcon.setImageResource(R.drawable.button_stickers_food);
        owner.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        owner.handIcon.setImageResource(R.drawable.button_stickers_hand);
        owner.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        owner.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        owner.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
