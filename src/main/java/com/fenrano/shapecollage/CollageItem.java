/*
 * Places one bitmap of a collage on screen: it keeps a centre, two scales, a rotation and the
 * resulting rectangle, and draws the bitmap into that rectangle, optionally clipped to a shape
 * path. fitInBounds and fitInBoundsWithPath go through trySetFull, resetLayout and applyTransform
 * through trySetBasic, and both setters refuse a placement that falls outside a 100-pixel margin.
 * Layout calls re-read the screen size first, and firstLayout separates the first placement from
 * later ones that check the previous rectangle.
 */
package com.fenrano.shapecollage;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public class CollageItem {
	private float posX;
	private float posY;
	private float scaleX;
	private float scaleY;
	private float rotation;
	private float left;
	private float top;
	private float right;
	private float bottom;
	/**
	 * Bit 2 makes applyTransform take separate getScaleY and getScaleZ per axis; with the initial
	 * 1 both axes use getScaleX.
	 */
	private int transformMode = 1;
	private int width;
	private int height;
	private int screenWidth;
	private int screenHeight;
	private Path clipPath;
	private RectF bounds;
	private Paint paint;
	private Bitmap bitmap;
	private boolean selected;
	private String imagePath;
	private boolean dirty;
	private boolean clipEnabled;
	public int borderWidth;
	/**
	 * Cleared by the first layout call; later calls check the previously stored rectangle.
	 */
	private boolean firstLayout;
	private boolean locked;
	private ItemTransform transform;
	
	public CollageItem(Bitmap bmp, Resources res)
	{
		this.dirty = false;
		this.paint = new Paint();
		this.bitmap = bmp;
		this.clipEnabled = true;
		this.borderWidth = 5;
		this.firstLayout = true;
	    this.updateScreenSize(res);
	}
	/**
	 * Takes the longer display side as width in landscape and the shorter in portrait, e.g.
	 * metrics of 1080 by 1920 give 1920x1080 in landscape, whichever way the metrics report them.
	 */
	private void updateScreenSize(Resources res)
	{
		DisplayMetrics displaymetrics = res.getDisplayMetrics();
		// Get the screen width/height
		screenWidth = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
				Math.max(displaymetrics.widthPixels, displaymetrics.heightPixels) :
				Math.min(displaymetrics.widthPixels, displaymetrics.heightPixels);

		screenHeight = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
				Math.min(displaymetrics.widthPixels, displaymetrics.heightPixels) :
				Math.max(displaymetrics.widthPixels, displaymetrics.heightPixels);
	}

	/**
	 * Centres the item on bnds at its natural bitmap size; only the centre of bnds is used, not
	 * its size.
	 */
	public void fitInBounds(Resources res, RectF bnds)
	{
		float right = bnds.centerX() + this.bitmap.getWidth() / 2;
		float bottom = bnds.centerY() + this.bitmap.getHeight() / 2;
		float left = bnds.centerX() - this.bitmap.getWidth() / 2;
		float top = bnds.centerY() - this.bitmap.getHeight() / 2;
		
		float posX = bnds.centerX();
		float posY = bnds.centerY();
		
		this.updateScreenSize(res);
		
	    this.width = this.bitmap.getWidth();
	    this.height = this.bitmap.getHeight();
	    	
	    if (this.firstLayout)
	    {
	    	this.firstLayout = false;
	    }
	    else
	    {
			// If the item will be totally off-screen then give it a good offset
			if (this.right < 100)
			{
				// this.right and the other edges tested here are the rectangle from the previous
				// successful layout, not the one computed above.
				posX = 100;
			}
			else if (this.left > this.screenWidth - 100)
			{
				posX = this.screenWidth - 100;
			}
			if (this.bottom < 100)
			{
				posY = 100;
			}
			else if (this.top > this.screenHeight - 100)
			{
				posY = this.screenHeight - 100;
			}
	    }
	    
	    // Non-zero edges make trySetFull keep this rectangle as given.
	    this.trySetFull(posX, posY, 1, 1, 0, left, right, top, bottom);
	}
	
	/**
	 * The first call centres the item on the screen with a size-based scale; later calls keep the
	 * stored centre and scales, moving the centre to 100 pixels from an edge when the old
	 * rectangle lay outside the margin.
	 */
	public void resetLayout(Resources res)
	{
		this.updateScreenSize(res);
		
	    this.width = this.bitmap.getWidth();
	    this.height = this.bitmap.getHeight();
	    float scale, scaleY, posX, posY;
	    
	    if (this.firstLayout)
	    {
	    	// On first layout center the item on the screen
			posX = this.screenWidth / 2;
			posY = this.screenHeight / 2;
			// e.g. screen 1080x1920 and bitmap 800x600 give 1920 / 800 * 0.3 + 0.2 = 0.92, used
			// for both axes.
			scale = (float)((float)Math.max(screenWidth, screenHeight) / Math.max(width, height) * 1.0 * 0.3 + 0.2);

			this.firstLayout = false;
			scaleY = scale;
	    }
	    else
	    {
	    	posX = this.posX;
	    	posY = this.posY;
	    	scale = this.scaleX;
	    	scaleY = this.scaleY;
	    	// If the item will be totally off-screen then give it a good offset
			if (this.right < 100)
			{
				// Because trySetBasic rebuilds the rectangle from the centre, this moves the item,
				// e.g. an old right edge of 40 sends the centre to x 100.
				posX = 100;
			}
			else if (this.left > this.screenWidth - 100)
			{
				posX = this.screenWidth - 100;
			}
			if (this.bottom < 100)
			{
				posY = 100;
			}
			else if (this.top > this.screenHeight - 100)
			{
				posY = this.screenHeight - 100;
			}
	    }
	    
	    this.trySetBasic(posX, posY, scale, scaleY, 0);
	}

	/**
	 * Like fitInBounds but stores the shape path used by hitTest and draw, and records scales of 0
	 * instead of 1; the rectangle still comes from the bnds centre and bitmap size.
	 */
	public void fitInBoundsWithPath(Resources res, RectF bnds, Path clipPath)
	{
		this.clipPath = clipPath;
		
		float right = bnds.centerX() + this.bitmap.getWidth() / 2;
		float bottom = bnds.centerY() + this.bitmap.getHeight() / 2;
		float left = bnds.centerX() - this.bitmap.getWidth() / 2;
		float top = bnds.centerY() - this.bitmap.getHeight() / 2;
		
		float posX = bnds.centerX();
		float posY = bnds.centerY();
		
		this.updateScreenSize(res);
		
	    this.width = this.bitmap.getWidth();
	    this.height = this.bitmap.getHeight();
	    	
	    if (this.firstLayout)
	    {
	    	this.firstLayout = false;
	    }
	    else
	    {
			// If the item will be totally off-screen then give it a good offset
			if (this.right < 100)
			{
				posX = 100;
			}
			else if (this.left > this.screenWidth - 100)
			{
				posX = this.screenWidth - 100;
			}
			if (this.bottom < 100)
			{
				posY = 100;
			}
			else if (this.top > this.screenHeight - 100)
			{
				posY = this.screenHeight - 100;
			}
	    }
	    
	    this.trySetFull(posX, posY, 0, 0, 0, left, right, top, bottom);
	}
	
	/**
	 * Keeps the transform for getTransform and applies it through trySetBasic; when that returns
	 * false only the stored transform has changed.
	 */
	public boolean applyTransform(ItemTransform transform)
	{
		this.transform = transform;
		
	    return this.trySetBasic(transform.getX(), transform.getY(), (this.transformMode & 2) != 0 ? transform.getScaleY() : transform.getScaleX(), (this.transformMode & 2) != 0 ? transform.getScaleZ() : transform.getScaleX(), transform.getAngle());
	}
	
	/**
	 * When all four edges are zero the rectangle is built from the centre and scaled half sizes,
	 * e.g. width 400, posX 300 and scaleX 0.5 give left 200 and right 400; otherwise the given
	 * edges are kept even if they do not match the centre or scales. Fields change only when the
	 * margin test passes.
	 */
	private boolean trySetFull(float posX, float posY, float scaleX, float scaleY, float rotation, float left, float right, float top, float bottom)
	{
		float scaledWidth = (this.width / 2) * scaleX;
		float scaledHeight = (this.height / 2) * scaleY;
		if (left == 0 && right == 0 && top == 0 && bottom == 0)
		{
			left = posX - scaledWidth;
			top = posY - scaledHeight;
			right = posX + scaledWidth;
			bottom = posY + scaledHeight;
		}
		
		boolean allow = true;
		
		// Rejects a rectangle starting past screenWidth - 100 or ending before 100, and the same
		// vertically, e.g. on a 1080-wide screen a left edge of 990 fails.
		if (left > this.screenWidth - 100)
		{
			allow = false;
		}
		else if (right < 100)
		{
			allow = false;
		}
		else if (top > this.screenHeight - 100)
		{
			allow = false;
		}
		else if (bottom < 100)
		{
			allow = false;
		}
	
		if (allow)
		{
	        this.posX = posX;
	        this.posY = posY;
	        this.scaleX = scaleX;
	        this.scaleY = scaleY;
	        this.rotation = rotation;
	        	
	        this.left = left;
	        this.top = top;
	        this.right = right;
	        this.bottom = bottom;
		}
		
		return allow;
	}
	
	/**
	 * Always derives the rectangle from centre and scale, so stored edges stay consistent with
	 * posX, posY and the scales; the half size is integer-divided first, so width 401 counts as
	 * 200.
	 */
	private boolean trySetBasic(float posX, float posY, float scaleX, float scaleY, float rotation)
	{
		float scaledWidth = (this.width / 2) * scaleX;
		float scaledHeight = (this.height / 2) * scaleY;
		float left = posX - scaledWidth;
		float top = posY - scaledHeight;
		float right = posX + scaledWidth;
		float bottom = posY + scaledHeight;
		
		boolean allow = true;
		
		if (left > this.screenWidth - 100)
		{
			allow = false;
		}
		else if (right < 100)
		{
			allow = false;
		}
		else if (top > this.screenHeight - 100)
		{
			allow = false;
		}
		else if (bottom < 100)
		{
			allow = false;
		}
	
		if (allow)
		{
	        this.posX = posX;
	        this.posY = posY;
	        this.scaleX = scaleX;
	        this.scaleY = scaleY;
	        this.rotation = rotation;
	        	
	        this.left = left;
	        this.top = top;
	        this.right = right;
	        this.bottom = bottom;
		}
		
		return allow;
	}
	
	/**
	 * With clipping on and a path set, the point must be inside the path's filled area, tested
	 * after truncating to int; otherwise it must lie in the rectangle, edges included.
	 */
	public boolean hitTest(float x, float y) {
		if (this.clipEnabled && this.clipPath != null)
		{
			Region r = new Region();
			RectF bounds = new RectF();
			this.clipPath.computeBounds(bounds, true);
			r.setPath(this.clipPath, new Region((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom));
			return r.contains((int)x, (int)y);
		}
		else
		{
			return x >= this.left && x <= this.right && y >= this.top && y <= this.bottom;
		}
    }
	
	/**
	 * Draws the bitmap stretched into its rectangle, rotated about the rectangle centre and
	 * clipped to the shape path before the rotation, with a white frame behind it when selected.
	 */
	public void draw(Canvas canvas) {
		canvas.save();
		
		float centerX = (this.right + this.left) / 2;
		float centerY = (this.bottom + this.top) / 2;
		
		if (this.bitmap == null)
		{
			canvas.setBitmap(Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888));
		}
		else
		{
			Rect dest = new Rect((int)this.left, (int)this.top, (int)this.right, (int)this.bottom);
			
			if (this.clipEnabled && this.clipPath != null) canvas.clipPath(this.clipPath);

			canvas.translate(centerX, centerY);
			// rotation is in radians, e.g. 1.5708 becomes 90 degrees.
			canvas.rotate(this.rotation * 180 / (float)Math.PI);
			canvas.translate(-centerX, -centerY);
			
			if (this.isSelected())
			{
				Paint p = new Paint();
				p.setColor(Color.WHITE);
				// The frame extends borderWidth past each edge and the bitmap then covers its
				// middle, leaving only a border visible.
				canvas.drawRect(new Rect((int)this.left - this.borderWidth, (int)this.top - this.borderWidth, (int)this.right + this.borderWidth, (int)this.bottom + this.borderWidth), p);
			}
			
			Paint p = new Paint();
			p.setStrokeWidth(20);
			p.setColor(Color.GRAY);
			canvas.drawBitmap(this.bitmap, null, dest, this.paint);
			canvas.restore();
		}
	}

	public boolean isSelected() {
		return this.selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public float getPosX() {
		return this.posX;
	}

	public float getPosY() {
		return this.posY;
	}

	public float getScaleX() {
		return this.scaleX;
	}

	public float getScaleY() {
		return this.scaleY;
	}

	public float getRotation() {
		return this.rotation;
	}
	public void setImagePath(String strPath)
    {
    	this.imagePath = strPath;
    }
    public String getImagePath()
    {
    	return this.imagePath;
    }

	public void setClipEnabled(boolean clipEnabled) {
		this.clipEnabled = clipEnabled;
	}

	public void setBounds(RectF bounds) {
		this.bounds = bounds;
	}

	public Path getClipPath() {
		return this.clipPath;
	}

	public boolean isLocked() {
		return this.locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public ItemTransform getTransform() {
		return this.transform;
	}

	public Bitmap getBitmap() {
		return this.bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
