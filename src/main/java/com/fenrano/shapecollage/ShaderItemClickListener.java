/*
 * Grid item handler that decodes the tapped image from the palette the select-palette listeners
 * chose. It sets that image as a mirrored bitmap shader on the text view's paint, so the glyphs
 * are filled with the image.
 */
package com.fenrano.shapecollage;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

/** Apply selected bitmap shader to the text paint. */
class ShaderItemClickListener implements AdapterView.OnItemClickListener {
    final Text_Sticker sticker;

    ShaderItemClickListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // paletteIndex must match the adapter shown in the grid, because the position indexes the
        // array for that index; the select-palette listeners set both together.
        if (this.sticker.paletteIndex == 0) {
            this.sticker.bitmap = BitmapFactory.decodeResource(this.sticker.getResources(), BitmapCache.shaderIdsA[position]);
        } else if (this.sticker.paletteIndex == 1) {
            this.sticker.bitmap = BitmapFactory.decodeResource(this.sticker.getResources(), BitmapCache.shaderIdsB[position]);
        } else if (this.sticker.paletteIndex == 2) {
            this.sticker.bitmap = BitmapFactory.decodeResource(this.sticker.getResources(), BitmapCache.shaderIdsC[position]);
        }
        // MIRROR tiling repeats the image, flipped on alternate tiles, in both directions when the
        // text is larger than the bitmap.
        BitmapShader shader = new BitmapShader(this.sticker.bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        this.sticker.editText.clearFocus();
        this.sticker.textView.getPaint().setShader(shader);
        // invalidate makes the view redraw with the new shader, since changing the paint alone
        // does not repaint it.
        this.sticker.textView.invalidate();
    }
}
