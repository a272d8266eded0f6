/*
 * Handles a tap on the text sticker tab. It gives the panel's category adapter the
 * StickerCategory.textStickers ids, then sets all eleven tab button images: the text tab gets
 * button_stickers_text_up and the other ten get their plain ones. After each tap only this tab
 * looks selected, and the other listeners reset it to button_stickertext.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextTabClickListener implements View.OnClickListener
{

    /**
     * The editor activity whose category adapter and tab buttons this listener rewrites on every
     * tap. It is set once, in the constructor.
     */
    final CollageEditorActivity7 panel;

    TextTabClickListener(CollageEditorActivity7 activity)
    {
        panel = activity;
    }

    @Override
    public void onClick(View view)
    {
        panel.categoryAdapter.setImageIds(StickerCategory.textStickers);
        panel.emojiTabButton.setImageResource(R.drawable.button_stickers_emoji);
        panel.textTabButton.setImageResource(R.drawable.button_stickers_text_up);
        panel.loveTabButton.setImageResource(R.drawable.button_stickers_love);
        panel.emoticonsTabButton.setImageResource(R.drawable.button_stickers_emoticons);
        panel.foodTabButton.setImageResource(R.drawable.button_stickers_food);
        panel.flowerTabButton.setImageResource(R.drawable.button_stickers_flower);
        panel.handTabButton.setImageResource(R.drawable.button_stickers_hand);
        panel.comicTabButton.setImageResource(R.drawable.button_stickers_comic);
        panel.vectorTabButton.setImageResource(R.drawable.button_stickers_vector);
        panel.flagTabButton.setImageResource(R.drawable.button_stickers_flag);
        panel.extraTabButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
