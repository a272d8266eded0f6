/*
 * Supplies nine anchor points for each of 22 piccollage9 collages, built the same way as the
 * eight-point table. pictureIds lists the drawable IDs, and pointLayouts keeps one row of nine {x,
 * y} pairs per ID in matching order. The instance method getPointsForPicture maps an ID to its row
 * by a switch in which case k returns row k-1. Unknown IDs give null, and the returned row is the
 * stored array, not a copy.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class Collage9Layouts extends Application {

	/**
	 * Twenty-two IDs. The index of an ID here equals the index of its row in pointLayouts and of
	 * the row returned by its switch case, so the three lists must keep the same length and order.
	 */
	public static final int[] pictureIds = {
		R.drawable.piccollage9_1, R.drawable.piccollage9_2, R.drawable.piccollage9_3,
		R.drawable.piccollage9_4, R.drawable.piccollage9_5, R.drawable.piccollage9_6,
		R.drawable.piccollage9_7, R.drawable.piccollage9_8, R.drawable.piccollage9_9,
		R.drawable.piccollage9_10, R.drawable.piccollage9_11, R.drawable.piccollage9_12,
		R.drawable.piccollage9_13, R.drawable.piccollage9_14, R.drawable.piccollage9_15,
		R.drawable.piccollage9_16, R.drawable.piccollage9_17, R.drawable.piccollage9_18,
		R.drawable.piccollage9_19, R.drawable.piccollage9_20, R.drawable.piccollage9_21,
		R.drawable.piccollage9_22
	};

	/* Nine {x, y} points per collage, in the same order as pictureIds */
	public final float[][][] pointLayouts = {
		{{75,65},{300,60},{525,65},{75,275},{300,275},{525,275},{75,465},{300,465},{525,465}},
		{{100,60},{300,60},{500,60},{150,200},{450,200},{150,335},{450,335},{150,460},{450,460}},
		{{100,60},{330,60},{530,90},{70,230},{300,260},{525,300},{75,430},{260,460},{480,460}},
		{{200,125},{500,60},{500,200},{100,330},{300,330},{500,330},{100,460},{300,460},{500,460}},
		{{100,90},{300,90},{500,90},{100,270},{300,270},{500,270},{100,440},{300,440},{500,440}},
		{{100,85},{300,85},{500,85},{140,266},{450,266},{75,440},{230,440},{380,440},{525,440}},
		{{100,90},{300,125},{500,60},{500,200},{100,260},{300,400},{500,330},{500,460},{100,440}},
		{{138,136},{318,110},{463,154},{120,297},{302,302},{494,299},{147,450},{293,476},{476,461}},
		{{99,91},{300,93},{500,83},{88,289},{300,293},{498,291},{99,491},{300,496},{499,493}},
		{{99,91},{300,93},{500,83},{88,289},{300,293},{498,291},{99,491},{300,496},{499,493}},
		{{233,113},{363,84},{113,234},{149,375},{315,290},{480,243},{495,370},{265,508},{379,465}},
		{{107,101},{302,64},{499,103},{536,294},{504,506},{294,532},{117,481},{56,290},{305,256}},
		{{78,108},{273,72},{495,73},{79,331},{297,289},{519,260},{119,514},{337,520},{527,487}},
		{{99,91},{300,93},{500,83},{88,289},{300,293},{498,291},{99,491},{300,496},{499,493}},
		{{209,79},{398,77},{511,200},{504,386},{403,514},{191,506},{94,381},{102,198},{300,300}},
		{{83,108},{268,95},{493,80},{96,331},{307,292},{515,266},{120,510},{331,490},{525,476}},
		{{175,102},{135,255},{178,417},{299,185},{300,336},{302,484},{430,102},{475,250},{428,412}},
		{{99,91},{300,93},{500,83},{88,289},{300,293},{498,291},{99,491},{300,496},{499,493}},
		{{99,91},{300,93},{500,83},{88,289},{300,293},{498,291},{99,491},{300,496},{499,493}},
		{{99,91},{300,93},{500,83},{88,289},{300,293},{498,291},{99,491},{300,496},{499,493}},
		{{126,125},{303,101},{470,121},{126,295},{306,299},{494,271},{150,485},{312,497},{460,477}},
		{{154,150},{288,110},{440,149},{108,313},{302,290},{495,260},{155,441},{328,490},{456,425}},
	};

	/*
	 * Returns the points associated with a given collage.
	 * @param pictureId drawable ID of a collage
	 * @return an array of {x, y} points for the given collage,
	 *         or null if the ID is not handled here
	 */
	public final float[][] getPointsForPicture(int pictureId) {
		// Example: piccollage9_1 returns pointLayouts[0], a 3 by 3 grid with columns at x = 75,
		// 300 and 525 and rows at y = 65 (60 for the middle column), 275 and 465.
		switch(pictureId) {
		case R.drawable.piccollage9_1:
			return pointLayouts[0];
		case R.drawable.piccollage9_2:
			return pointLayouts[1];
		case R.drawable.piccollage9_3:
			return pointLayouts[2];
		case R.drawable.piccollage9_4:
			return pointLayouts[3];
		case R.drawable.piccollage9_5:
			return pointLayouts[4];
		case R.drawable.piccollage9_6:
			return pointLayouts[5];
		case R.drawable.piccollage9_7:
			return pointLayouts[6];
		case R.drawable.piccollage9_8:
			return pointLayouts[7];
		// piccollage9_9, 9_10, 9_14, 9_18, 9_19 and 9_20 (rows 8, 9, 13, 17, 18 and 19) all carry
		// the same near-regular 3 by 3 grid starting at (99,91), each in its own array.
		case R.drawable.piccollage9_9:
			return pointLayouts[8];
		case R.drawable.piccollage9_10:
			return pointLayouts[9];
		case R.drawable.piccollage9_11:
			return pointLayouts[10];
		case R.drawable.piccollage9_12:
			return pointLayouts[11];
		case R.drawable.piccollage9_13:
			return pointLayouts[12];
		case R.drawable.piccollage9_14:
			return pointLayouts[13];
		// Row 14, for piccollage9_15, lists eight points around the centre followed by (300,300)
		// itself as the ninth. Row 11 likewise ends with (305,256), near the middle.
		case R.drawable.piccollage9_15:
			return pointLayouts[14];
		case R.drawable.piccollage9_16:
			return pointLayouts[15];
		case R.drawable.piccollage9_17:
			return pointLayouts[16];
		case R.drawable.piccollage9_18:
			return pointLayouts[17];
		case R.drawable.piccollage9_19:
			return pointLayouts[18];
		case R.drawable.piccollage9_20:
			return pointLayouts[19];
		case R.drawable.piccollage9_21:
			return pointLayouts[20];
		case R.drawable.piccollage9_22:
			return pointLayouts[21];
		// All coordinates here fall between 50 and 540 on both axes, so any known ID gives the
		// caller nine pairs inside that range, while other IDs yield null.
		default:
			return null;
		}
	}

}
