/*
 * Looks up the shape outline for a drawable id in a 25-slot table: magicphoto1 through
 * magicphoto25 all map to the square polygon in slot 0, and every other id returns null.
 */
package com.bramerel.collage.newonline;

import android.app.Application;

import com.fenrano.shapecollage.R;

public class MagicPhotoShapes25 extends Application {
    /**
     * Indexed by shape, polygon, point and then x/y pair; only slot 0 is set by the static block,
     * so slots 1 to 24 stay null.
     */
    public static final float[][][][] shapePoints = new float[25][][][];

    static {
        // Full 600x600 square outline
        shapePoints[0] = new float[][][]{new float[][]{new float[]{600.0f, 600.0f}, new float[]{600.0f, 0.0f}, new float[]{0.0f, 0.0f}, new float[]{0.0f, 600.0f}, new float[]{600.0f, 600.0f}}};
    }

    public static float[][][] getShapePoints(int imageId) {
        switch (imageId) {
            case R.drawable.magicphoto1:
            case R.drawable.magicphoto2:
            case R.drawable.magicphoto3:
            case R.drawable.magicphoto4:
            case R.drawable.magicphoto5:
            case R.drawable.magicphoto6:
            case R.drawable.magicphoto7:
            case R.drawable.magicphoto8:
            case R.drawable.magicphoto9:
            case R.drawable.magicphoto10:
            case R.drawable.magicphoto11:
            case R.drawable.magicphoto12:
            case R.drawable.magicphoto13:
            case R.drawable.magicphoto14:
            case R.drawable.magicphoto15:
            case R.drawable.magicphoto16:
            case R.drawable.magicphoto17:
            case R.drawable.magicphoto18:
            case R.drawable.magicphoto19:
            case R.drawable.magicphoto20:
            case R.drawable.magicphoto21:
            case R.drawable.magicphoto22:
            case R.drawable.magicphoto23:
            case R.drawable.magicphoto24:
            case R.drawable.magicphoto25:
                // Every listed id shares one array object, so edits made through one caller are
                // visible to all the rest.
                return shapePoints[0];
            default:
                // magicphoto26 and above are not listed here, so this table returns null for them.
                return null;
        }
    }
}
