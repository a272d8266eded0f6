/*
 * Switches the sticker grid to the emoticon set when its tab is clicked, by handing
 * StickerCategory.emoticonStickers to the editor's emojiAdapter. All eleven tab icons are then set
 * again, and only the emoticon icon gets its up image so that it shows as the selected tab.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;

class StickerEmoticonTabListener implements View.OnClickListener {
   final C095175312FrameCreateL editor;
	
   StickerEmoticonTabListener(C095175312FrameCreateL editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      // The same emojiAdapter serves every sticker tab; only the id list it holds changes. A new
      // tab therefore has to reset all eleven icons here and in each other tab listener.
      this.editor.emojiAdapter.setImageIds(StickerCategory.emoticonStickers);
      this.editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
      this.editor.snapIcon.setImageResource(R.drawable.button_stickertext);
      this.editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
      this.editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons_up);
      this.editor.foodIcon.setImageResource(R.drawable.button_stickers_food);
      this.editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
      this.editor.handIcon.setImageResource(R.drawable.button_stickers_hand);
      this.editor.comicIcon.setImageResource(R.drawable.button_stickers_comic);
      this.editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
      this.editor.flagIcon.setImageResource(R.drawable.button_stickers_flag);
      this.editor.extraIcon.setImageResource(R.drawable.button_stickers_extra);
   }
}
