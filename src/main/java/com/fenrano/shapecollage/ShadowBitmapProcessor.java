/*
 * Image-loader displayer that puts each loaded bitmap in a 20-pixel white frame and sets on the
 * target a copy with a blurred black shadow. createBlurredShadow draws the image into an alpha
 * mask and cuts away the part covered by the unshifted image, leaving a shifted edge. It then
 * blurs that edge in the given colour and draws the image over it.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public final class ShadowBitmapProcessor implements com.nostra13.universalimageloader.core.display.BitmapDisplayer {
    public void display(final Bitmap source, final com.nostra13.universalimageloader.core.imageaware.ImageAware bitmapCallback, final com.nostra13.universalimageloader.core.assist.LoadedFrom loadInfo) {
        final Bitmap whitePadding = this.addWhitePadding(source, 20);
        // -16777216 is opaque black (0xFF000000); blur radius 30 and offset (3, 15) push the
        // shadow mostly downward. Height is passed before width to match the signature.
        bitmapCallback.setImageBitmap(createBlurredShadow(whitePadding, whitePadding.getHeight(), whitePadding.getWidth(), -16777216, 30, 3.0f, 15.0f));
    }

    private Bitmap addWhitePadding(final Bitmap bitmap, final int padding) {
        // The source config is kept; for example, 100x80 with padding 20 becomes 140x120.
        final Bitmap bitmap2 = Bitmap.createBitmap(padding * 2 + bitmap.getWidth(), padding * 2 + bitmap.getHeight(), bitmap.getConfig());
        final Canvas canvas = new Canvas(bitmap2);
        // -1 is opaque white, so the frame covers the whole new bitmap before the image is drawn.
        canvas.drawColor(-1);
        canvas.drawBitmap(bitmap, padding, padding, null);
        return bitmap2;
    }

    /**
     * The output is width by height in ARGB_8888; the shadow comes from the image's alpha, so the
     * fully opaque framed input gives a rectangular shadow edge.
     */
    public static Bitmap createBlurredShadow(final Bitmap bitmap, final int height, final int width, final int color, final int blurRadius, final float offsetX, final float offsetY) {
        final Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        final Matrix matrix = new Matrix();
        // The image is fitted, centred, into the area shrunk by the offset so the shifted copy
        // still fits; for example, 140x120 with offset (3, 15) fits into 137x105.
        matrix.setRectToRect(new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight()), new RectF(0.0f, 0.0f, width - offsetX, height - offsetY), Matrix.ScaleToFit.CENTER);
        final Matrix matrix2 = new Matrix(matrix);
        matrix2.postTranslate(offsetX, offsetY);
        final Canvas canvas = new Canvas(bitmap2);
        final Paint paint = new Paint(1);
        canvas.drawBitmap(bitmap, matrix, paint);
        // SRC_OUT keeps only the pixels of the shifted copy that fall outside the first copy, so
        // the mask holds just the edge that sticks out past the image.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawBitmap(bitmap, matrix2, paint);
        // After reset the paint draws the mask in the shadow colour, with the blur softening its
        // edges.
        final BlurMaskFilter maskFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setMaskFilter(maskFilter);
        paint.setFilterBitmap(true);
        final Bitmap bitmap3 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas2 = new Canvas(bitmap3);
        canvas2.drawBitmap(bitmap2, 0.0f, 0.0f, paint);
        // The image is drawn with the unshifted matrix, on top of its own shadow.
        canvas2.drawBitmap(bitmap, matrix, null);
        // Only the intermediate mask is recycled here.
        bitmap2.recycle();
        return bitmap3;
    }
}
