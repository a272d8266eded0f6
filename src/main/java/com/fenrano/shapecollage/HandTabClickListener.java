/*
 * Handles a tap on the hand sticker tab. It gives the panel's category adapter the
 * StickerCategory.handStickers ids, then sets all eleven tab button images: the hand tab gets its
 * _up drawable and the other ten get their plain ones, so after each tap only the hand tab looks
 * selected.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HandTabClickListener implements View.OnClickListener
{

    /**
     * The editor activity whose category adapter and tab buttons this listener rewrites on every
     * tap. It is set once, in the constructor.
     */
    final CollageEditorActivity7 panel;

    HandTabClickListener(CollageEditorActivity7 activity)
    {
        panel = activity;
    }

    @Override
    public void onClick(View view)
    {
        panel.categoryAdapter.setImageIds(StickerCategory.handStickers);
        panel.emojiTabButton.setImageResource(R.drawable.button_stickers_emoji);
        panel.textTabButton.setImageResource(R.drawable.button_stickertext);
        panel.loveTabButton.setImageResource(R.drawable.button_stickers_love);
        panel.emoticonsTabButton.setImageResource(R.drawable.button_stickers_emoticons);
        panel.foodTabButton.setImageResource(R.drawable.button_stickers_food);
        panel.flowerTabButton.setImageResource(R.drawable.button_stickers_flower);
        panel.handTabButton.setImageResource(R.drawable.button_stickers_hand_up);
        panel.comicTabButton.setImageResource(R.drawable.button_stickers_comic);
        panel.vectorTabButton.setImageResource(R.drawable.button_stickers_vector);
        panel.flagTabButton.setImageResource(R.drawable.button_stickers_flag);
        panel.extraTabButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
