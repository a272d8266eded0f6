/*
 * Grid item handler for text color. Position 0 opens a color picker whose result TextColorCallback
 * applies, and every other position applies a preset color from BitmapCache.textColors.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.AdapterView;
import yuku.ambilwarna.AmbilWarnaDialog;

/** Text color grid click - apply color or open picker (index 0). */
class TextColorItemClickListener implements AdapterView.OnItemClickListener {
    final Text_Sticker sticker;

    TextColorItemClickListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            new AmbilWarnaDialog(this.sticker, -16711936, true, new TextColorCallback(this)).show();

        } else {
            // The shader set by ShaderItemClickListener is cleared first, or it would keep
            // painting the text. The position indexes textColors directly, so position 3 uses
            // textColors[3].
            this.sticker.textView.getPaint().setShader(null);
            this.sticker.textView.setTextColor(BitmapCache.textColors[position]);
        }
    }
}
