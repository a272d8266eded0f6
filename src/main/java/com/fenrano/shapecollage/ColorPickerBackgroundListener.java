package com.fenrano.shapecollage;

class ColorPickerBackgroundListener implements yuku.ambilwarna.s {
	final CollageEditorActivity9 owner;

	ColorPickerBackgroundListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void a(yuku.ambilwarna.k dialog, int color) {

		owner.textBgColor = color;

		owner.textEditor.setBackgroundColor(color);

	}
	@Override
	public void a(yuku.ambilwarna.k dialog) {
	}
}
