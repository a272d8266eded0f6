/*
 * Click handler that switches the option grid to the first shader palette. It records index 0,
 * which ShaderItemClickListener reads to pick shaderIdsA, and installs a new adapter over that
 * same array.
 */
package com.fenrano.shapecollage;

import android.view.View;

/** Show the first shader palette in the option grid. */
class SelectPaletteDListener implements View.OnClickListener {
    final Text_Sticker sticker;

    SelectPaletteDListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onClick(View v) {
        this.sticker.paletteIndex = 0;
        this.sticker.adapter=new ColorTextAdapter(this.sticker.getApplicationContext(), BitmapCache.shaderIdsA);
        this.sticker.optionGrid.setAdapter(this.sticker.adapter);
    }
}
