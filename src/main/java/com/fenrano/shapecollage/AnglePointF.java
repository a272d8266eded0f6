package com.fenrano.shapecollage;

import android.graphics.PointF;

public class AnglePointF extends PointF {
	/**
	 * The angle between the points a and b relative to the origin
	 */
	public static float angleBetween(AnglePointF pa, AnglePointF pb) {
	  // Both arguments are scaled to unit length in place.
	  pa.normalize();
	  pb.normalize();
	  // Converts radians to degrees; the difference is not wrapped, so it lies between -360 and
	  // 360.
	  return (float)(57.29577951308232 * (Math.atan2(pb.y, pb.x) - Math.atan2(pa.y, pa.x)));
	}
	
	public void normalize() {
	  float mag = (float)Math.sqrt(x*x+y*y);
	  x /= mag;
	  y /= mag;
	}
	
}
