package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextColorPickerListener
    implements s
{

    final CollageEditorActivity7 panel;

    TextColorPickerListener(CollageEditorActivity7 activity)
    {
        panel = activity;
    }

    // Dialog dismissed without a choice
    @Override
    public void a(k dialog)
    {
    }

    // Color chosen: apply it to the sticker text
    @Override
    public void a(k dialog, int i)
    {
        panel.stickerText.setTextColor(i);
    }
}
