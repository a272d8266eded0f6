package com.bramerel.collage.newonline;

import android.content.Context;
import android.util.AttributeSet;

// The frame canvas of the 100-frame editor: the slots come from MagicPhotoPositionsLarge.
public class C095175317FrameViewB extends CustomFrameView {

	public C095175317FrameViewB(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected float[][] findCellPoints(int collageId) {
		return new MagicPhotoPositionsLarge().getPhotoPositions(collageId);
	}
}
