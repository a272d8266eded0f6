/*
 * Pairs a drawing Path with the Paint used for it, along with an int index and alpha value stored
 * at construction.
 */
package com.fenrano.shapecollage;

import android.graphics.Paint;
import android.graphics.Path;

public class PathPaint {

	private Path path;
	private int index;
	private Paint paint;
	private int alpha;

	public PathPaint(Path path, int ind, int alpha, Paint paint) {
		this.path = path;
		index = ind;
		this.paint = paint;
		this.alpha = alpha;
	}

	public Paint getPaint() {
		return paint;
	}

	public Path getPath() {
		return path;
	}

}
