package com.fenrano.shapecollage;

class ColorPickerTextListener implements yuku.ambilwarna.s {

	final CollageEditorActivity9 owner;

	ColorPickerTextListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void a(yuku.ambilwarna.k dialog, int color) {
		owner.textEditor.setTextColor(color);
	}
	@Override
	public void a(yuku.ambilwarna.k dialog) {
	}
}
