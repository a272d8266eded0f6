package com.bramerel.collage.newonline;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrano.shapecollage.CollageItem;
import com.fenrano.shapecollage.ItemTransform;
import com.fenrano.shapecollage.PathPaint;
import com.fenrano.shapecollage.TextElement;
import com.fenrano.shapecollage.TouchInfo2;

import java.util.ArrayList;

// The frame canvas of the online frame editors (as ShapeCollageView for the template editors): the frame and its
// texture, the photo clipped to the frame's slot, stickers and text, the "add photo" button of each empty slot and
// free-hand drawing. This one reads the slots of the 25 frames (MagicPhotoPositions); the B and L views read theirs.
public class CustomFrameView extends View {
	// where the frame (and its texture) is drawn; the editors map the frame's points into it
	public RectF frameBounds = new RectF();
	private Bitmap frameBitmap;
	private Bitmap texture;
	private Bitmap addButton;
	private Point screenSize;
	private float[][] slotPoints = new float[0][];
	private boolean[] usedSlots = new boolean[0];
	private int photoCount;
	private ArrayList<Object> images = new ArrayList<Object>();
	private ArrayList<Object> newItems = new ArrayList<Object>();
	private ArrayList<PathPaint> paths = new ArrayList<PathPaint>();
	private ArrayList<PathPaint> undonePaths = new ArrayList<PathPaint>();
	private Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Path currentPath;
	private boolean freeHandDrawMode;
	private OnItemClickListener tapListener;
	private OnSizeChangeListener buttonListener;

	public CustomFrameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setStrokeJoin(Paint.Join.ROUND);
		drawPaint.setStrokeCap(Paint.Cap.ROUND);
		drawPaint.setColor(Color.RED);
		drawPaint.setStrokeWidth(10);
	}

	// the photo slots of a frame, in the frame's pixels
	protected float[][] getSlotPoints(int collageId) {
		return new MagicPhotoPositions().getPhotoPositions(collageId);
	}

	public void setFrameBitmap(Bitmap bitmap) {
		this.frameBitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return this.frameBitmap;
	}

	public void setTexture(Bitmap texture) {
		this.texture = texture;
	}

	// fits the frame into the screen (centred, as the editors map their points) and finds its slots
	public void setupFrame(int collageId, Bitmap addButton, Point screenSize) {
		this.addButton = addButton;
		this.screenSize = screenSize;
		float scale = Math.min((float) screenSize.x / frameBitmap.getWidth(), (float) screenSize.y / frameBitmap.getHeight());
		float width = frameBitmap.getWidth() * scale;
		float height = frameBitmap.getHeight() * scale;
		frameBounds.set((screenSize.x - width) / 2, (screenSize.y - height) / 2, (screenSize.x + width) / 2, (screenSize.y + height) / 2);
		slotPoints = getSlotPoints(collageId);
		usedSlots = new boolean[slotPoints.length];
		invalidate();
	}

	// the frame downloaded for this frame id (or another frame chosen in the editor)
	public void setCollageBitmap(Bitmap frame, int collageId) {
		this.frameBitmap = frame;
		setupFrame(collageId, this.addButton, this.screenSize);
	}

	public int getNumberOfRectInFrame() {
		return slotPoints.length;
	}

	// the slot holds a photo now: its "add photo" button goes away
	public void setSlotIndex(int index) {
		usedSlots[index] = true;
		invalidate();
	}

	public void setPhotoCount(int count) {
		this.photoCount = count;
	}

	public void addItem(Object item) {
		images.add(item);
		newItems.add(item);
	}

	public void removeItem(Object item) {
		images.remove(item);
		newItems.remove(item);
	}

	public void clearImages() {
		images.clear();
		newItems.clear();
	}

	public ArrayList<Object> getImages() {
		return images;
	}

	// lays out the items added since the last layout: a photo covers its slot and is clipped to its path
	public void placeItem(Context context, RectF rect, Path clipPath) {
		Resources res = context.getResources();
		for (Object item : newItems) {
			if (item instanceof TextElement) {
				((TextElement) item).placeWithin(res, rect);
			} else if (clipPath != null) {
				CollageItem photo = (CollageItem) item;
				RectF slot = new RectF();
				clipPath.computeBounds(slot, true);
				photo.fitInBoundsWithPath(res, rect, clipPath);
				scaleItem(photo, slot, Math.max(slot.width() / photo.getBitmap().getWidth(), slot.height() / photo.getBitmap().getHeight()));
			} else {
				((CollageItem) item).setClipEnabled(false);
				((CollageItem) item).fitInBounds(res, rect);
			}
		}
		newItems.clear();
		invalidate();
	}

	// lays out the stickers added since the last layout in the middle of the frame, sized as against the frame's pixels
	public void placeSticker(Context context, boolean place, int[] frameSize) {
		if (place) {
			for (Object item : newItems) {
				if (item instanceof TextElement) {
					((TextElement) item).placeWithin(context.getResources(), frameBounds);
				} else {
					((CollageItem) item).fitInBounds(context.getResources(), frameBounds);
					scaleItem((CollageItem) item, frameBounds, frameBounds.width() / frameSize[0]);
				}
			}
			newItems.clear();
		}
		invalidate();
	}

	private void scaleItem(CollageItem item, RectF bounds, float scale) {
		ItemTransform transform = new ItemTransform();
		transform.setFull(bounds.centerX(), bounds.centerY(), true, scale, false, 0, 0, false, 0);
		item.applyTransform(transform);
	}

	public ItemTransform getTransform(Object item) {
		CollageItem photo = (CollageItem) item;
		ItemTransform transform = new ItemTransform();
		transform.setFull(photo.getPosX(), photo.getPosY(), true, photo.getScaleX(), true, photo.getScaleY(), photo.getScaleY(), true, photo.getRotation());
		return transform;
	}

	public void addSticker(int resId) {
		CollageItem sticker = new CollageItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
		addItem(sticker);
		sticker.setClipEnabled(false);
		sticker.setLocked(true);
		placeSticker(getContext(), true, new int[] { frameBitmap.getWidth(), frameBitmap.getHeight() });
	}

	public void setFreHandDrawMode(boolean drawMode) {
		this.freeHandDrawMode = drawMode;
	}

	public void setDrawColor(int color) {
		drawPaint.setColor(color);
	}

	public void setBrushSize(int size) {
		drawPaint.setStrokeWidth(size);
	}

	public void undo() {
		if (!paths.isEmpty()) {
			undonePaths.add(paths.remove(paths.size() - 1));
			invalidate();
		}
	}

	public void redo() {
		if (!undonePaths.isEmpty()) {
			paths.add(undonePaths.remove(undonePaths.size() - 1));
			invalidate();
		}
	}

	public void setOnTapListener(OnItemClickListener listener) {
		this.tapListener = listener;
	}

	public void setOnButtonClickListener(OnSizeChangeListener listener) {
		this.buttonListener = listener;
	}

	private RectF buttonRect(int index) {
		float scale = frameBounds.width() / frameBitmap.getWidth();
		float x = frameBounds.left + slotPoints[index][0] * scale;
		float y = frameBounds.top + slotPoints[index][1] * scale;
		return new RectF(x - addButton.getWidth() / 2f, y - addButton.getHeight() / 2f, x + addButton.getWidth() / 2f, y + addButton.getHeight() / 2f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (Object item : images) {
			if (item instanceof CollageItem && ((CollageItem) item).getClipPath() != null) ((CollageItem) item).draw(canvas);
		}
		canvas.drawBitmap(frameBitmap, null, frameBounds, null);
		canvas.drawBitmap(texture, null, frameBounds, null);
		for (Object item : images) {
			if (item instanceof TextElement) ((TextElement) item).draw(canvas, new Rect(0, 0, getWidth(), getHeight()));
			else if (((CollageItem) item).getClipPath() == null) ((CollageItem) item).draw(canvas);
		}
		for (int i = 0; i < slotPoints.length; i++) {
			if (!usedSlots[i]) canvas.drawBitmap(addButton, null, buttonRect(i), null);
		}
		for (PathPaint pathPaint : paths) {
			canvas.drawPath(pathPaint.getPath(), pathPaint.getPaint());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if (freeHandDrawMode) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				currentPath = new Path();
				currentPath.moveTo(x, y);
				paths.add(new PathPaint(currentPath, paths.size(), drawPaint.getAlpha(), new Paint(drawPaint)));
				undonePaths.clear();
			} else {
				currentPath.lineTo(x, y);
			}
			invalidate();
			return true;
		}
		if (event.getAction() != MotionEvent.ACTION_UP) return true;
		for (int i = 0; i < slotPoints.length; i++) {
			if (!usedSlots[i] && buttonRect(i).contains(x, y)) {
				buttonListener.onSizeChanged(photoCount, i + 1);
				return true;
			}
		}
		for (int i = images.size() - 1; i >= 0; i--) {
			Object item = images.get(i);
			boolean hit = item instanceof TextElement ? ((TextElement) item).containsPoint(x, y) : ((CollageItem) item).hitTest(x, y);
			if (hit) {
				tapListener.onItemClick(item, new TouchInfo2(x, y), event.getAction());
				return true;
			}
		}
		return true;
	}
}
