package com.fenrano.shapecollage;

import yuku.ambilwarna.a_2;
import yuku.ambilwarna.j;

class BackgroundColorListener3 implements j {
    final OctaActivity activity;

    BackgroundColorListener3(OctaActivity octaActivity) {
        this.activity = octaActivity;
    }

    @Override
    public void a(a_2 colorPickerDialog) {
        this.activity.saveLayout.setBackgroundColor(0);
    }

    @Override
    public void a(a_2 colorPickerDialog, int color) {
        this.activity.saveLayout.setBackgroundColor(color);
    }
}
