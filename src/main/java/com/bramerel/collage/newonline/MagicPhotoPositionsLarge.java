/*
 * Holds a larger table that pairs 100 drawable resource ids with one-entry lists of two-float
 * pairs, along with a lookup by id. getPhotoPositions finds an id's position by scanning
 * magicPhotoIds and returns the slotPositions row at that position. Because the two arrays are
 * linked only by order, adding, removing or reordering an entry in one means the same change in
 * the other. The public static fields currentIndex and defaultPhotoIds are mutable and shared by
 * every instance.
 */
package com.bramerel.collage.newonline;

import android.app.Application;

import com.fenrano.shapecollage.R;

public class MagicPhotoPositionsLarge extends Application {

	/**
	 * Sets the order used for lookups. Entry i must line up with row i of slotPositions, and all
	 * 100 entries are separate drawables, so each id finds its own row.
	 */
	public static final int[] magicPhotoIds = {
	    R.drawable.magicphoto1,
		R.drawable.magicphoto2,
		R.drawable.magicphoto3,
		R.drawable.magicphoto4,
		R.drawable.magicphoto5,
		R.drawable.magicphoto6,
		R.drawable.magicphoto7,
		R.drawable.magicphoto8,
		R.drawable.magicphoto9,
		R.drawable.magicphoto10,
		R.drawable.magicphoto11,
		R.drawable.magicphoto12,
		R.drawable.magicphoto13,
		R.drawable.magicphoto14,
		R.drawable.magicphoto15,
		R.drawable.magicphoto16,
		R.drawable.magicphoto17,
		R.drawable.magicphoto18,
		R.drawable.magicphoto19,
		R.drawable.magicphoto20,
		R.drawable.magicphoto21,
		R.drawable.magicphoto22,
		R.drawable.magicphoto23,
		R.drawable.magicphoto24,
		R.drawable.magicphoto25,
		R.drawable.magicphoto26,
		R.drawable.magicphoto27,
		R.drawable.magicphoto28,
		R.drawable.magicphoto29,
		R.drawable.magicphoto30,
		R.drawable.magicphoto31,
		R.drawable.magicphoto32,
		R.drawable.magicphoto33,
		R.drawable.magicphoto34,
		R.drawable.magicphoto35,
		R.drawable.magicphoto36,
		R.drawable.magicphoto37,
		R.drawable.magicphoto38,
		R.drawable.magicphoto39,
		R.drawable.magicphoto40,
		R.drawable.magicphoto41,
		R.drawable.magicphoto42,
		R.drawable.magicphoto43,
		R.drawable.magicphoto44,
		R.drawable.magicphoto45,
		R.drawable.magicphoto46,
		R.drawable.magicphoto47,
		R.drawable.magicphoto48,
		R.drawable.magicphoto49,
		R.drawable.magicphoto50,
		R.drawable.magicphoto51,
		R.drawable.magicphoto52,
		R.drawable.magicphoto53,
		R.drawable.magicphoto54,
		R.drawable.magicphoto55,
		R.drawable.magicphoto56,
		R.drawable.magicphoto57,
		R.drawable.magicphoto58,
		R.drawable.magicphoto59,
		R.drawable.magicphoto60,
		R.drawable.magicphoto61,
		R.drawable.magicphoto62,
		R.drawable.magicphoto63,
		R.drawable.magicphoto64,
		R.drawable.magicphoto65,
		R.drawable.magicphoto66,
		R.drawable.magicphoto67,
		R.drawable.magicphoto68,
		R.drawable.magicphoto69,
		R.drawable.magicphoto70,
		R.drawable.magicphoto71,
		R.drawable.magicphoto72,
		R.drawable.magicphoto73,
		R.drawable.magicphoto74,
		R.drawable.magicphoto75,
		R.drawable.magicphoto76,
		R.drawable.magicphoto77,
		R.drawable.magicphoto78,
		R.drawable.magicphoto79,
		R.drawable.magicphoto80,
		R.drawable.magicphoto81,
		R.drawable.magicphoto82,
		R.drawable.magicphoto83,
		R.drawable.magicphoto84,
		R.drawable.magicphoto85,
		R.drawable.magicphoto86,
		R.drawable.magicphoto87,
		R.drawable.magicphoto88,
		R.drawable.magicphoto89,
		R.drawable.magicphoto90,
		R.drawable.magicphoto91,
		R.drawable.magicphoto92,
		R.drawable.magicphoto93,
		R.drawable.magicphoto94,
		R.drawable.magicphoto95,
		R.drawable.magicphoto96,
		R.drawable.magicphoto97,
		R.drawable.magicphoto98,
		R.drawable.magicphoto99,
		R.drawable.magicphoto100
    };

	/**
	 * Shared by all instances through the static modifier and starts at 0; this class never reads
	 * or writes it, so its meaning rests with other code.
	 */
	public static int currentIndex = 0;

	/**
	 * Holds 35 copies of magicphoto1 and is not final, so other code can replace the whole array.
	 * Its length has no link to the 100 ids above.
	 */
	public static int[] defaultPhotoIds = {
			R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
			R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
			R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
			R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
			R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
			R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
			R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
			R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1,
			R.drawable.magicphoto1, R.drawable.magicphoto1, R.drawable.magicphoto1
	};

/**
 * Has 100 one-pair rows in the same order as magicPhotoIds. The integer literals widen to float,
 * so { 189, 319 } is stored as 189.0f and 319.0f. Many rows are { 300, 300 }, and those rows match
 * each other only by value. The inner arrays can still be changed even though the field is final.
 */
public final float[][][] slotPositions =
{
    {
        { 189, 319 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 330 }
    },
    {
        { 421, 326 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 304, 440 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 330 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 419, 347 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 330 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 168 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 430 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 330 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 160, 320 }
    },
    {
        { 166, 294 }
    },
    {
        { 300, 330 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 330 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 152, 168 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 330 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 395 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 330 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 215 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 330 }
    },
    {
        { 454, 300 }
    },
    {
        { 307, 370 }
    },
    {
        { 300, 300 }
    },
    {
        { 442, 286 }
    },
    {
        { 300, 300 }
    },
    {
        { 469, 309 }
    },
    {
        { 300, 300 }
    },
    {
        { 397, 187 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 476 }
    },
    {
        { 396, 202 }
    },
    {
        { 315, 388 }
    },
    {
        { 300, 300 }
    },
    {
        { 300, 300 }
    },
    {
        { 411, 100 }
    },
    {
        { 300, 300 }
    }
};

	/**
	 * Runs in linear time over all 100 ids. For example, magicphoto4 matches at i = 3 and returns
	 * { { 300, 330 } }.
	 */
	public final float[][] getPhotoPositions(int myphotoresources) {
		// magicphotoN maps to slotPositions[N - 1]
		for (int i = 0; i < magicPhotoIds.length; i++) {
			// The scan stops at the first equal id, so if an id ever appeared twice, only the
			// earlier position would ever be returned.
			if (myphotoresources == magicPhotoIds[i]) {
				// Gives back the row array itself rather than a copy, so a caller that writes into
				// it changes what later lookups return.
				return slotPositions[i];
			}
		}
		// Reached only when no entry matches, so an unknown id gives null rather than an
		// exception, and the caller must handle it.
		return null;
	}
}
