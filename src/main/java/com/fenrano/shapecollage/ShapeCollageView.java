/*
 * Draws and handles touch for a template collage. setFrameBitmap, setTexture and setupRects must
 * all run before the first draw, since onDraw uses the frame, the texture, the add button and the
 * cell table. Photos, stickers and text enter through addItem into images plus a pending list, and
 * applyToItems or applyToItemsIf lays out the pending ones and then empties that list. onDraw
 * paints in layers: clipped photos under the frame, then frame and texture, then text and
 * unclipped items, then the add buttons of empty cells, then free-hand strokes. A touch either
 * extends a stroke in draw mode or, on release, goes to an empty cell's button or the topmost item
 * hit.
 */
package com.fenrano.shapecollage;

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

import java.util.ArrayList;

// The collage canvas of the template editors: the template frame and its texture, the photos
// clipped to their cells, stickers and text, the "add photo" button of each empty cell and free-hand drawing.
public class ShapeCollageView extends View {
	// where the frame (and its texture) is drawn; the editors map the template's points into it
	public RectF textureBounds = new RectF();
	private Bitmap frameBitmap;
	private Bitmap texture;
	private Bitmap addButton;
	private Point screenSize;
	/**
	 * One {x, y} centre per cell in the frame's own pixels; empty until setupRects runs.
	 */
	private float[][] cellPoints = new float[0][];
	/**
	 * Parallel to cellPoints: true once that cell holds a photo and its button is hidden.
	 */
	private boolean[] usedRects = new boolean[0];
	/**
	 * Passed back to tapListener together with the tapped cell.
	 */
	private int placedCount;
	/**
	 * Every item in draw order; later entries draw on top and are hit-tested first.
	 */
	private ArrayList<Object> images = new ArrayList<Object>();
	/**
	 * Only the items added since the last layout call; each of them is also in images.
	 */
	private ArrayList<Object> newItems = new ArrayList<Object>();
	private ArrayList<PathPaint> paths = new ArrayList<PathPaint>();
	/**
	 * Redo stack: strokes removed by undo, emptied whenever a new stroke starts.
	 */
	private ArrayList<PathPaint> undonePaths = new ArrayList<PathPaint>();
	private Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Path currentPath;
	private boolean freeHandDrawMode;
	private IntPairHandler tapListener;
	private ObjectEventHandler buttonListener;

	public ShapeCollageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setStrokeJoin(Paint.Join.ROUND);
		drawPaint.setStrokeCap(Paint.Cap.ROUND);
		drawPaint.setColor(Color.RED);
		// Default brush: red, 10 px wide, rounded joins and caps.
		drawPaint.setStrokeWidth(10);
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

	// fits the frame into the screen (centred, as the editors map their points) and finds its cells
	public void setupRects(int collageId, Bitmap addButton, Point screenSize) {
		this.addButton = addButton;
		this.screenSize = screenSize;
		// The smaller of the two ratios, so the frame fits both ways while keeping its shape: a
		// 600x600 frame on a 1080x1920 screen gives min(1.8, 3.2) = 1.8, a 1080x1080 frame and
		// bounds (0, 420, 1080, 1500).
		float scale = Math.min((float) screenSize.x / frameBitmap.getWidth(), (float) screenSize.y / frameBitmap.getHeight());
		float width = frameBitmap.getWidth() * scale;
		float height = frameBitmap.getHeight() * scale;
		textureBounds.set((screenSize.x - width) / 2, (screenSize.y - height) / 2, (screenSize.x + width) / 2, (screenSize.y + height) / 2);
		cellPoints = findCellPoints(collageId);
		// A fresh array, so after any re-setup every cell shows its add button again.
		usedRects = new boolean[cellPoints.length];
		invalidate();
	}

	// another template chosen in the editor
	public void loadLayout(Bitmap frame, int collageId) {
		this.frameBitmap = frame;
		// Reuses the button and screen size from the previous setupRects, so that call must have
		// happened first.
		setupRects(collageId, this.addButton, this.screenSize);
	}

	// the cell centres of a template, in the frame's pixels (the online frame views read their own tables)
	protected float[][] findCellPoints(int id) {
		// Each table is asked in turn and the first non-null answer wins, so an id present in two
		// tables takes the earlier table's points.
		float[][][] found = { new Collage1Templates().getSizesForDrawable(id), new ShapeCollageApp().findPositions(id),
				new CollageApp3().getTemplatePoints(id), new CollageIds104new().getPointsForPicture(id),
				new ShapeCollageApplication4().getLayoutPoints(id), new ShapeCollageApplication().getLayoutPoints(id),
				new Collage7Templates().getSizesForDrawable(id), new Collage8Layouts().getPointsForPicture(id),
				new Collage9Layouts().getPointsForPicture(id), new ShapeCollageApplication5().getPointsForShape(id),
				new CollageApplication3().getShapePoints(id), new ShapeCollageApplication6().getShapePoints(id),
				new ShapeApplication().getPointsForDrawable(id), new CollageApplication2().getPointsForDrawable(id),
				new ShapeApplication2().getShapePoints(id), new ShapeTemplateApplication().getShapePoints(id),
				new CollageApp2().getShapePoints(id), new CollageApp().getPointsForShape(id) };
		for (float[][] points : found) {
			if (points != null) return points;
		}
		// An unknown id yields no cells, so no add buttons and no cell taps.
		return new float[0][];
	}

	// the outline of each cell of a template that has only its cell centres: the part of the 600x600 frame
	// nearer to that centre than to any other (the frame clipped by the bisector of each pair of centres)
	public static float[][][] cellOutlines(float[][] centres) {
		// Clips the full square once per other centre (Sutherland–Hodgman style): the kept side is
		// n·p <= c, where n points from centre i to centre j and c is n dotted with their
		// midpoint. Example: centres (150,300) and (450,300) give n = (300,0), c = 90000, so x <=
		// 300 is kept and cell 0 becomes (0,0), (300,0), (300,600), (0,600).
		float[][][] outlines = new float[centres.length][][];
		for (int i = 0; i < centres.length; i++) {
			float[][] outline = { { 0, 0 }, { 600, 0 }, { 600, 600 }, { 0, 600 } };
			for (int j = 0; j < centres.length; j++) {
				// When j equals i, or two centres coincide, n and c are both 0, so every vertex is
				// kept and that pass changes nothing; duplicate centres therefore share the same
				// cell.
				float nx = centres[j][0] - centres[i][0], ny = centres[j][1] - centres[i][1];
				float c = (nx * (centres[i][0] + centres[j][0]) + ny * (centres[i][1] + centres[j][1])) / 2;
				ArrayList<float[]> kept = new ArrayList<float[]>();
				for (int k = 0; k < outline.length; k++) {
					float[] a = outline[k], b = outline[(k + 1) % outline.length];
					float da = nx * a[0] + ny * a[1] - c, db = nx * b[0] + ny * b[1] - c;
					// Vertices exactly on the bisector (da == 0) are kept, and no crossing point
					// is added for them.
					if (da <= 0) kept.add(a);
					// Added only when the edge strictly crosses the line; da / (da - db) is the
					// fraction along a→b where it does, 0.5 in the example above.
					if (da * db < 0) kept.add(new float[] { a[0] + (b[0] - a[0]) * da / (da - db), a[1] + (b[1] - a[1]) * da / (da - db) });
				}
				outline = kept.toArray(new float[0][]);
			}
			outlines[i] = outline;
		}
		return outlines;
	}

	public int getNumberOfRectInFrame() {
		return cellPoints.length;
	}

	// the cell holds a photo now: its "add photo" button goes away
	public void markRectUsed(int index) {
		// Takes a 0-based index, while onTouchEvent reports cells to tapListener 1-based (i + 1).
		usedRects[index] = true;
		invalidate();
	}

	public void setPlacedCount(int count) {
		this.placedCount = count;
	}

	public void addItem(Object item) {
		// Queued in both lists, so the next layout call positions it.
		images.add(item);
		newItems.add(item);
	}

	public void removeItem(Object item) {
		// Removed from both, so an item removed before layout is never laid out.
		images.remove(item);
		newItems.remove(item);
	}

	public void clearItems() {
		images.clear();
		newItems.clear();
	}

	public ArrayList<Object> getImages() {
		return images;
	}

	// lays out the items added since the last layout: a photo covers its cell and is clipped to its path
	public void applyToItems(Context context, RectF rect, Path clipPath) {
		// Every pending non-text item is treated as a photo for the same clipPath; after layout
		// the pending list is emptied.
		Resources res = context.getResources();
		for (Object item : newItems) {
			if (item instanceof TextElement) {
				((TextElement) item).placeWithin(res, rect);
			} else if (clipPath != null) {
				CollageItem photo = (CollageItem) item;
				RectF cell = new RectF();
				// The path's exact bounds become the cell that the photo must cover.
				clipPath.computeBounds(cell, true);
				photo.fitInBoundsWithPath(res, rect, clipPath);
				// The larger ratio makes the photo cover the whole cell: a 400x300 bitmap in a
				// 200x200 cell gets max(0.5, 0.667) = 0.667, about 267x200, centred on the cell.
				scaleItem(photo, cell, Math.max(cell.width() / photo.getBitmap().getWidth(), cell.height() / photo.getBitmap().getHeight()));
			} else {
				((CollageItem) item).setClipEnabled(false);
				((CollageItem) item).fitInBounds(res, rect);
			}
		}
		newItems.clear();
		invalidate();
	}

	// lays out the stickers added since the last layout in the middle of the frame, sized as against the frame's pixels
	public void applyToItemsIf(Context context, boolean place, int[] frameSize) {
		// With place false, pending items stay pending and only a redraw happens.
		if (place) {
			for (Object item : newItems) {
				if (item instanceof TextElement) {
					((TextElement) item).placeWithin(context.getResources(), textureBounds);
				} else {
					((CollageItem) item).fitInBounds(context.getResources(), textureBounds);
					// On-screen frame width over the frame's pixel width, so a sticker keeps its
					// size relative to the frame: a 600 px frame shown 1080 wide gives 1.8.
					scaleItem((CollageItem) item, textureBounds, textureBounds.width() / frameSize[0]);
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
		// The item must be a CollageItem; its current position, scales and rotation are copied
		// into the transform.
		transform.setFull(photo.getPosX(), photo.getPosY(), true, photo.getScaleX(), true, photo.getScaleY(), photo.getScaleY(), true, photo.getRotation());
		return transform;
	}

	public void addResourceSticker(int resId) {
		// Clip is turned off and the sticker locked, and it is laid out at once; any other items
		// still pending are laid out by the same call against the frame bounds.
		CollageItem sticker = new CollageItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
		addItem(sticker);
		sticker.setClipEnabled(false);
		sticker.setLocked(true);
		applyToItemsIf(getContext(), true, new int[] { frameBitmap.getWidth(), frameBitmap.getHeight() });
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
			// Moves the newest stroke to the redo stack; with no strokes it does nothing.
			undonePaths.add(paths.remove(paths.size() - 1));
			invalidate();
		}
	}

	public void redo() {
		if (!undonePaths.isEmpty()) {
			// Restores the most recently undone stroke; an empty redo stack leaves everything as
			// is.
			paths.add(undonePaths.remove(undonePaths.size() - 1));
			invalidate();
		}
	}

	public void setOnTapListener(IntPairHandler listener) {
		this.tapListener = listener;
	}

	public void setOnButtonClickListener(ObjectEventHandler listener) {
		this.buttonListener = listener;
	}

	private RectF buttonRect(int index) {
		// Same scale as setupRects uses, so the button sits on the cell centre as mapped to the
		// screen: with scale 1.8 and bounds top 420, centre (150,300) lands at (270, 960).
		float scale = textureBounds.width() / frameBitmap.getWidth();
		float x = textureBounds.left + cellPoints[index][0] * scale;
		float y = textureBounds.top + cellPoints[index][1] * scale;
		return new RectF(x - addButton.getWidth() / 2f, y - addButton.getHeight() / 2f, x + addButton.getWidth() / 2f, y + addButton.getHeight() / 2f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Clipped photos are drawn before the frame so the frame overlays their edges; text and
		// unclipped items come after it, on top.
		for (Object item : images) {
			if (item instanceof CollageItem && ((CollageItem) item).getClipPath() != null) ((CollageItem) item).draw(canvas);
		}
		canvas.drawBitmap(frameBitmap, null, textureBounds, null);
		// The texture is stretched over the frame into the same bounds.
		canvas.drawBitmap(texture, null, textureBounds, null);
		for (Object item : images) {
			if (item instanceof TextElement) ((TextElement) item).draw(canvas, new Rect(0, 0, getWidth(), getHeight()));
			else if (((CollageItem) item).getClipPath() == null) ((CollageItem) item).draw(canvas);
		}
		for (int i = 0; i < cellPoints.length; i++) {
			if (!usedRects[i]) canvas.drawBitmap(addButton, null, buttonRect(i), null);
		}
		// Strokes are drawn last, above every other layer.
		for (PathPaint pathPaint : paths) {
			canvas.drawPath(pathPaint.getPath(), pathPaint.getPaint());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// In draw mode every event is consumed: DOWN starts a new path, and every other action,
		// including UP, extends it with lineTo.
		if (freeHandDrawMode) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				currentPath = new Path();
				currentPath.moveTo(x, y);
				// A copy of drawPaint is stored with the stroke, so later colour or size changes
				// leave earlier strokes as they were.
				paths.add(new PathPaint(currentPath, paths.size(), drawPaint.getAlpha(), new Paint(drawPaint)));
				undonePaths.clear();
			} else {
				currentPath.lineTo(x, y);
			}
			invalidate();
			return true;
		}
		// Returning true for DOWN and MOVE keeps the gesture's later events coming to this view;
		// only the release acts.
		if (event.getAction() != MotionEvent.ACTION_UP) return true;
		// Add buttons are tested before items, so a tap on a button wins over a photo beneath it.
		for (int i = 0; i < cellPoints.length; i++) {
			if (!usedRects[i] && buttonRect(i).contains(x, y)) {
				tapListener.onOffsetChanged(placedCount, i + 1);
				return true;
			}
		}
		// Walks from the end of images, so the topmost item drawn is the one that receives the
		// tap.
		for (int i = images.size() - 1; i >= 0; i--) {
			Object item = images.get(i);
			boolean hit = item instanceof TextElement ? ((TextElement) item).containsPoint(x, y) : ((CollageItem) item).hitTest(x, y);
			if (hit) {
				buttonListener.onEvent(item, new TouchInfo2(x, y), event.getAction());
				return true;
			}
		}
		// A tap on empty space is still consumed.
		return true;
	}
}
