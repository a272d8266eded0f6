package com.bramerel.collage.newonline;

import android.content.Context;
import android.util.AttributeSet;

// The frame canvas of the 40-frame editor: the slots come from PhotoCollageApp.
public class C095175317FrameViewL extends CustomFrameView {

	public C095175317FrameViewL(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected float[][] findCellPoints(int collageId) {
		return new PhotoCollageApp().getPhotoSizes(collageId);
	}
}
