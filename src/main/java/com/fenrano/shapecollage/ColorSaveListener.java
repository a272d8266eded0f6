package com.fenrano.shapecollage;

import android.content.SharedPreferences;

class ColorSaveListener implements yuku.ambilwarna.s {
    final ShapeCollageActivity editor;
    private final SharedPreferences preferences;

    public void a(final yuku.ambilwarna.k colorPickerDialog, final int color) {
        if (this.editor.editingShadowColor) {
            final SharedPreferences.Editor edit = this.preferences.edit();
            edit.putInt("color_2", color);
            edit.commit();
        }
        else {
            final SharedPreferences.Editor edit2 = this.preferences.edit();
            edit2.putInt("color_1", color);
            edit2.commit();
            this.editor.collageView.setDrawColor(color);
        }
    }

    public void a(final yuku.ambilwarna.k colorPickerDialog) {
    }

    ColorSaveListener(final ShapeCollageActivity editor, final SharedPreferences preferences) {
        this.editor = editor;
        this.preferences = preferences;
    }
}
