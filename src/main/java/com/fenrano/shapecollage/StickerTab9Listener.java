/*
 * Switches the CardTextActivity sticker panel to the extra sticker set and highlights the matching
 * tab.
 */
package com.fenrano.shapecollage;

import android.view.View;

/*
 * Tab click event of Sticker Panel.
 */

class StickerTab9Listener implements View.OnClickListener {

    final CardTextActivity panel;

    StickerTab9Listener(CardTextActivity stickerpanel) {  this.panel = stickerpanel; }

    @Override
    public void onClick(View arg0) {

        // The adapter's list is replaced first, then all eleven tab buttons get their plain icons
        // except the extra one. In this panel the field names differ from the icons they carry.
        panel.adpStickerContainer.setImageIds(StickerCategory.extraStickers);
        panel.men_id.setImageResource(R.drawable.button_stickers_emoji);
        panel.women_id.setImageResource(R.drawable.button_stickertext);
        panel.bg_id.setImageResource(R.drawable.button_stickers_love);
        panel.hand_id2.setImageResource(R.drawable.button_stickers_emoticons);
        panel.comic_id2.setImageResource(R.drawable.button_stickers_food);
        panel.vec_id2.setImageResource(R.drawable.button_stickers_flower);
        panel.flag_id2.setImageResource(R.drawable.button_stickers_hand);
        panel.extra_id2.setImageResource(R.drawable.button_stickers_comic);
        panel.hand_id.setImageResource(R.drawable.button_stickers_vector);
        panel.comic_id.setImageResource(R.drawable.button_stickers_flag);
        // vec_id holds the extra icon, so it is the button raised for this set.
        panel.vec_id.setImageResource(R.drawable.button_stickers_extra_up);
    }
}
