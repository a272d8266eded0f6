package com.fenrano.shapecollage;

// The point where the collage view was touched
public class TouchInfo2 {
	private float x;
	private float y;

	public TouchInfo2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}
}
