package com.bramerel.collage.newonline;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrano.shapecollage.ShapeCollageView;

// The frame canvas of the online frame editors: ShapeCollageView reading the slots of the 25 frames
// (MagicPhotoPositions); the B and L views read theirs.
public class CustomFrameView extends ShapeCollageView {

	public CustomFrameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// the photo slots of a frame, in the frame's pixels
	@Override
	protected float[][] findCellPoints(int collageId) {
		return new MagicPhotoPositions().getPhotoPositions(collageId);
	}
}
