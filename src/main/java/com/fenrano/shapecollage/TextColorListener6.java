package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorListener6 implements OnAmbilWarnaListener  {

	final ShapeTextEditor owner;


	TextColorListener6(ShapeTextEditor ste) {

	this.owner= ste;
	}






	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.textEditView.setTextColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
