/*
 * Holds a gesture transform: position, three scale values and an angle, with flags guarding the
 * scales and the angle; the getters return 1 or 0 instead when a flag is false.
 * CollageItem.applyTransform reads it.
 */
package com.fenrano.shapecollage;

public class ItemTransform {
	public boolean hasScaleX;
	public float x;
	public float y;
	public boolean hasScaleY;
	public float scaleY;
	public float scaleX;
	public float scaleZ;
	public boolean hasAngle;
	public float angle;
	
	public void setFull(float x, float y, boolean hasScaleX, float scaleX, boolean hasScaleY, float scaleY, float scaleZ, boolean hasAngle, float angle)
	{
		this.x = x;
		this.y = y;
		this.hasScaleX = hasScaleX;
		// A zero scale is stored as 1, so no transform can collapse an item to nothing.
		this.scaleX = scaleX == 0 ? 1 : scaleX;
		this.hasScaleY = hasScaleY;
		this.scaleY = scaleY == 0 ? 1 : scaleY;
		this.scaleZ = scaleZ == 0 ? 1 : scaleZ;
		this.hasAngle = hasAngle;
		this.angle = angle;
	}
	
	/**
	 * Leaves the has flags as they were, so values set here only show through the getters once
	 * setFull has enabled them.
	 */
	public void setBasic(float x, float y, float scaleX, float scaleY, float scaleZ, float angle)
	{
		this.x = x;
		this.y = y;
		this.scaleX = scaleX == 0 ? 1 : scaleX;
		this.scaleY = scaleY == 0 ? 1 : scaleY;
		this.scaleZ = scaleZ == 0 ? 1 : scaleZ;
		this.angle = angle;
	}

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}

	public float getScaleX() {
		return !this.hasScaleX ? 1 : this.scaleX;
	}

	public float getScaleY() {
		return !this.hasScaleY ? 1 : this.scaleY;
	}
	
	public float getScaleZ() {
		// scaleZ shares the hasScaleY flag.
		return !this.hasScaleY ? 1 : this.scaleZ;
	}

	public float getAngle() {
		return !this.hasAngle ? 0 : this.angle;
	}
}
