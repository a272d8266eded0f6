/*
 * On OK, passes the chosen color through the activity's maskWithColor, converts the result with
 * AppUtils.toTexture and sets it as the canvas texture. The activity is reached through the stored
 * TextureClickListener8, and unlike the image path, textureRes is left unchanged.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TexturePickListener2
implements OnAmbilWarnaListener {
    final TextureClickListener8 textureListener;

    TexturePickListener2(TextureClickListener8 textureClickListener8) {
        this.textureListener = textureClickListener8;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.textureListener.activity.customFrameView.setTexture(AppUtils.toTexture(this.textureListener.activity.maskWithColor(color)));
    }
}
