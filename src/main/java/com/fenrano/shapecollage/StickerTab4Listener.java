/*
 * Handles the food tab of the sticker panel in CollageEditorActivity10, showing food stickers and
 * highlighting that tab.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StickerTab4Listener implements View.OnClickListener {

    final CollageEditorActivity10 panel;

    StickerTab4Listener(CollageEditorActivity10 stickerpanel) {
        this.panel = stickerpanel;
    }

    @Override
    public void onClick(View arg0) {
        // The adapter's list is replaced first. The eleven calls after it reset every tab icon to
        // its plain form, and only foodButton gets the raised image.
        panel.stickerAdapter.setImageIds(StickerCategory.foodStickers);
        panel.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        panel.snapButton.setImageResource(R.drawable.button_stickertext);
        panel.loveButton.setImageResource(R.drawable.button_stickers_love);
        panel.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        // Only this call uses an _up drawable in this listener.
        panel.foodButton.setImageResource(R.drawable.button_stickers_food_up);
        panel.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        panel.handButton.setImageResource(R.drawable.button_stickers_hand);
        panel.comicButton.setImageResource(R.drawable.button_stickers_comic);
        panel.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        panel.flagButton.setImageResource(R.drawable.button_stickers_flag);
        panel.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
