/*
 * Abstract base for items placed through a Matrix. Subclasses supply the size, drawable and
 * drawing and must set matrix before any mapping method is called, since nothing here assigns it.
 * The base maps the item's local corners and centre to the screen through that matrix, reads the
 * rotation back from it, and tests hits by un-rotating both the corners and the touch point so
 * that a plain rectangle check works.
 */
package com.fenrano.shapecollage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

  protected Matrix matrix;
  /**
   * When set, getCorners mirrors the corner order left to right.
   */
  protected boolean flipped;
  /**
   * Scratch buffer reused by every getMatrixValue call instead of allocating a new array each
   * time.
   */
  private float[] matrixValues = new float[9];

  public Sticker(){}

  /**
   * Draws the drawing to the canvas on the matrix
   * specified by the drawing
   *
   * @param canvas
   */
  public abstract void draw(Canvas canvas);

  /**
   * Releases the resources held by the item.
   * Subclasses should over-ride this and call super.recycle()
   * and then any of their own recycling code.
   */
  public void recycle() {
  }

  public abstract int getWidth();

  public abstract int getHeight();

  public boolean isFlipped() {
    return flipped;
  }

  public void setFlipped(boolean flipped) {
    this.flipped = flipped;
  }

  public Matrix getMatrix() {
    return matrix;
  }

  public float[] getCorners() {
    // x,y pairs in the order top-left, top-right, bottom-left, bottom-right: width 100 and height
    // 50 give (0,0, 100,0, 0,50, 100,50), and flipped gives (100,0, 0,0, 100,50, 0,50).
    float[] corners;
    if (!flipped) {
      corners = new float[] {
          0, 0,
          getWidth(), 0,
          0, getHeight(),
          getWidth(),
          getHeight()
      };
    } else {
      corners = new float[] {
          getWidth(), 0,
          0, 0,
          getWidth(), getHeight(),
          0,  getHeight()
      };
    }
    return corners;
  }

  public float[] getMappedCorners() {
    // Eight floats for the four corner points.
    float[] mapped = new float[8];
    matrix.mapPoints(mapped, getCorners());
    return mapped;
  }

  public abstract Drawable getDrawable();

  public float[] mapPoints(final float[] points) {
    float[] mapped = new float[points.length];
    matrix.mapPoints(mapped, points);
    return mapped;
  }

  public PointF getCenter() {
    // Integer division, so odd sizes round down: width 101 gives 50.
    return new PointF(getWidth() / 2,
        getHeight() / 2);
  }

  public PointF getMappedCenter() {
    PointF center = getCenter();
    float[] mapped = mapPoints(new float[] { center.x, center.y });
    return new PointF(mapped[0],
        mapped[1]);
  }

  public float getRotation() {
    return computeRotation(matrix);
  }

  private float computeRotation(Matrix drawingMatrix) {
    // For a rotation by θ with uniform scale s, MSKEW_X is -s·sinθ and MSCALE_X is s·cosθ, so
    // atan2 gives -θ and the negation returns θ: at 30° the values are -0.5s and 0.866s, atan2
    // gives -30 and the result is 30.
    return (float) - Math.toDegrees(Math.atan2(getMatrixValue(drawingMatrix, Matrix.MSKEW_X),
        getMatrixValue(drawingMatrix, Matrix.MSCALE_X)));
  }

  private float getMatrixValue(Matrix drawingMatrix,
      int matrixIndex) {
    // Copies all nine values into the shared buffer, then returns one of them.
    drawingMatrix.getValues(matrixValues);
    return matrixValues[matrixIndex];
  }

  public boolean contains2(float x, float y) {
	    Matrix inverseMatrix = new Matrix();
	    // The same rotation about the origin is applied to the corners and to the point, so their
	    // relative position is unchanged while the item's edges become axis-aligned.
	    inverseMatrix.setRotate(-getRotation());

	    float[] rotatedCorners = new float[8];
	    float[] rotatedPoint = new float[2];
	    inverseMatrix.mapPoints(rotatedCorners, getMappedCorners());
	    inverseMatrix.mapPoints(rotatedPoint, new float[] { x, y });

	    // Once un-rotated, the rectangle from cornersToRect can test the point directly.
	    return GeometryUtils.cornersToRect(rotatedCorners).contains(rotatedPoint[0], rotatedPoint[1]);
	  }
}
