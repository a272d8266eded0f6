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
    this.editor.stickerAdapter.setImageIds(StickerCategory.textStickers);
    this.editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
    this.editor.snapIcon.setImageResource(R.drawable.button_stickers_text_up);
    this.editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
    this.editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
    this.editor.foodIcon.setImageResource(R.drawable.button_stickers_food);
    this.editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
    this.editor.handIcon.setImageResource(R.drawable.button_stickers_hand);
    this.editor.comicIcon.setImageResource(R.drawable.button_stickers_comic);
    this.editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
    this.editor.flagIcon.setImageResource(R.drawable.button_stickers_flag);
    this.editor.extraIcon.setImageResource(R.drawable.button_stickers_extra);
  }

  final CollageEditorActivity8 editor;
}
