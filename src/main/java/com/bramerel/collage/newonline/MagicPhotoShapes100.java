/*
 * Maps a magic-photo drawable id to its shape outline, stored as an array of polygons in which
 * each polygon is an array of [x, y] points. Only slot 0 of the table is filled, and every
 * recognised id returns that same square polygon; any other id gets null.
 */
package com.bramerel.collage.newonline;

import android.app.Application;

import com.fenrano.shapecollage.R;

public class MagicPhotoShapes100 extends Application {
    /**
     * The four levels are the shape index, the polygon within the shape, the point within the
     * polygon, and the x/y pair. There are 100 slots, but only index 0 is set in the static block,
     * so indices 1 to 99 stay null unless something else assigns them; the array reference is
     * final but its contents are not.
     */
    public static final float[][][][] shapePoints = new float[100][][][];

    static {
        // Full 600x600 square outline
        shapePoints[0] = new float[][][]{new float[][]{new float[]{600.0f, 600.0f}, new float[]{600.0f, 0.0f}, new float[]{0.0f, 0.0f}, new float[]{0.0f, 600.0f}, new float[]{600.0f, 600.0f}}};
    }

    /**
     * Returns shapePoints[0] for magicphoto1 through magicphoto100 and null for anything else, so
     * callers need a null check before drawing. The same array object comes back each time, so
     * changing its points changes them for every later call.
     */
    public static float[][][] getShapePoints(int imageId) {
        // This switch compiles only because these R.drawable fields are constant values; the
        // grouped cases all fall through to the single return below.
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
            case R.drawable.magicphoto60:
            case R.drawable.magicphoto61:
            case R.drawable.magicphoto62:
            case R.drawable.magicphoto63:
            case R.drawable.magicphoto64:
            case R.drawable.magicphoto65:
            case R.drawable.magicphoto66:
            case R.drawable.magicphoto67:
            case R.drawable.magicphoto68:
            case R.drawable.magicphoto69:
            case R.drawable.magicphoto70:
            case R.drawable.magicphoto71:
            case R.drawable.magicphoto72:
            case R.drawable.magicphoto73:
            case R.drawable.magicphoto74:
            case R.drawable.magicphoto75:
            case R.drawable.magicphoto76:
            case R.drawable.magicphoto77:
            case R.drawable.magicphoto78:
            case R.drawable.magicphoto79:
            case R.drawable.magicphoto80:
            case R.drawable.magicphoto81:
            case R.drawable.magicphoto82:
            case R.drawable.magicphoto83:
            case R.drawable.magicphoto84:
            case R.drawable.magicphoto85:
            case R.drawable.magicphoto86:
            case R.drawable.magicphoto87:
            case R.drawable.magicphoto88:
            case R.drawable.magicphoto89:
            case R.drawable.magicphoto90:
            case R.drawable.magicphoto91:
            case R.drawable.magicphoto92:
            case R.drawable.magicphoto93:
            case R.drawable.magicphoto94:
            case R.drawable.magicphoto95:
            case R.drawable.magicphoto96:
            case R.drawable.magicphoto97:
            case R.drawable.magicphoto98:
            case R.drawable.magicphoto99:
            case R.drawable.magicphoto100:
                // The returned polygon starts and ends at (600, 600) and passes through (600, 0),
                // (0, 0) and (0, 600), so its five points close a square covering 0 to 600 on both
                // axes.
                return shapePoints[0];
            default:
                // Any id not listed, including 0, gives null rather than a default shape.
                return null;
        }
    }
}
