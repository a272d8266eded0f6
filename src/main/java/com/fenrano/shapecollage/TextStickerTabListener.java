/*
 * Switches the sticker picker to the text sticker set and updates the category buttons so that
 * only the text sticker button shows its selected image.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextStickerTabListener implements View.OnClickListener
{
  TextStickerTabListener(CollageEditorActivity8 editor)
  {
    this.editor = editor;
  }

  public void onClick(View view)
  {
    // The adapter gets the new ids before any icon changes. The text sticker button then gets its
    // up image, and the ten other category buttons, emoji included, return to their normal images.
    this.editor.stickerAdapter.setImageIds(StickerCategory.textStickers);
    this.editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
    this.editor.textStickerButton.setImageResource(R.drawable.button_stickers_text_up);
    this.editor.loveButton.setImageResource(R.drawable.button_stickers_love);
    this.editor.emoticonsButton.setImageResource(R.drawable.button_stickers_emoticons);
    this.editor.foodButton.setImageResource(R.drawable.button_stickers_food);
    this.editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
    this.editor.handButton.setImageResource(R.drawable.button_stickers_hand);
    this.editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
    this.editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
    this.editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
    this.editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
  }

  final CollageEditorActivity8 editor;
}
