/*
 * Click handler that switches the option grid to the third shader palette. It records index 2,
 * which ShaderItemClickListener reads to pick shaderIdsC, and installs a new adapter over that
 * same array.
 */
package com.fenrano.shapecollage;

import android.view.View;

/** Show the third shader palette in the option grid. */
class SelectPaletteFListener implements View.OnClickListener {
    final Text_Sticker sticker;

    SelectPaletteFListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onClick(View v) {
        this.sticker.paletteIndex = 2;
        this.sticker.adapter=new ColorTextAdapter(this.sticker.getApplicationContext(), BitmapCache.shaderIdsC);
        this.sticker.optionGrid.setAdapter(this.sticker.adapter);
    }
}
