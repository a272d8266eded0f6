package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

/**
 * Callback for the color picker dialog. Only onOk changes anything, so cancelling leaves the text
 * color as it was.
 */
class TextColorPickerListener
    implements OnAmbilWarnaListener
{

    final CollageEditorActivity7 panel;

    TextColorPickerListener(CollageEditorActivity7 activity)
    {
        panel = activity;
    }

    // Dialog dismissed without a choice
    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    // Color chosen: apply it to the sticker text
    @Override
    public void onOk(AmbilWarnaDialog dialog, int i)
    {
        panel.textInput.setTextColor(i);
    }
}
