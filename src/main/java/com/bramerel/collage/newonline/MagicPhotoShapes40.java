/*
 * Looks up the shape outline for a drawable id: magicphoto1 through magicphoto59 all return the
 * square polygon held in slot 0 of a 40-slot table, and every other id returns null. Each outline
 * is an array of polygons whose points are [x, y] pairs.
 */
package com.bramerel.collage.newonline;

import android.app.Application;

import com.fenrano.shapecollage.R;

public class MagicPhotoShapes40 extends Application {
    /**
     * The table has 40 slots, but only slot 0 is assigned in the static block, so slots 1 to 39
     * read as null; lookups never index past slot 0, so the number of ids in the switch does not
     * depend on this size.
     */
    public static final float[][][][] shapePoints = new float[40][][][];

    static {
        // Full 600x600 square outline
        shapePoints[0] = new float[][][]{new float[][]{new float[]{600.0f, 600.0f}, new float[]{600.0f, 0.0f}, new float[]{0.0f, 0.0f}, new float[]{0.0f, 600.0f}, new float[]{600.0f, 600.0f}}};
    }

    /**
     * The switch needs the R.drawable values to be constants; ids 1 to 59 fall through to one
     * return, so magicphoto45, for example, yields the same square as magicphoto1.
     */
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
            case R.drawable.magicphoto26:
            case R.drawable.magicphoto27:
            case R.drawable.magicphoto28:
            case R.drawable.magicphoto29:
            case R.drawable.magicphoto30:
            case R.drawable.magicphoto31:
            case R.drawable.magicphoto32:
            case R.drawable.magicphoto33:
            case R.drawable.magicphoto34:
            case R.drawable.magicphoto35:
            case R.drawable.magicphoto36:
            case R.drawable.magicphoto37:
            case R.drawable.magicphoto38:
            case R.drawable.magicphoto39:
            case R.drawable.magicphoto40:
            case R.drawable.magicphoto41:
            case R.drawable.magicphoto42:
            case R.drawable.magicphoto43:
            case R.drawable.magicphoto44:
            case R.drawable.magicphoto45:
            case R.drawable.magicphoto46:
            case R.drawable.magicphoto47:
            case R.drawable.magicphoto48:
            case R.drawable.magicphoto49:
            case R.drawable.magicphoto50:
            case R.drawable.magicphoto51:
            case R.drawable.magicphoto52:
            case R.drawable.magicphoto53:
            case R.drawable.magicphoto54:
            case R.drawable.magicphoto55:
            case R.drawable.magicphoto56:
            case R.drawable.magicphoto57:
            case R.drawable.magicphoto58:
            case R.drawable.magicphoto59:
                // The same array object is returned every time, so changing a point through one
                // caller changes it for all of them.
                return shapePoints[0];
            default:
                // magicphoto60 and any other unlisted id get null, which callers must handle.
                return null;
        }
    }
}
