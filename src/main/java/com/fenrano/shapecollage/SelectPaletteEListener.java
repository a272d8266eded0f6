/*
 * Click handler that switches the option grid to the second shader palette. It records index 1,
 * which ShaderItemClickListener reads to pick shaderIdsB, and installs a new adapter over that
 * same array.
 */
package com.fenrano.shapecollage;

import android.view.View;

/** Show the second shader palette in the option grid. */
class SelectPaletteEListener implements View.OnClickListener {
    final Text_Sticker sticker;

    SelectPaletteEListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onClick(View v) {
        this.sticker.paletteIndex = 1;
        this.sticker.adapter=new ColorTextAdapter(this.sticker.getApplicationContext(), BitmapCache.shaderIdsB);
        this.sticker.optionGrid.setAdapter(this.sticker.adapter);
    }
}
