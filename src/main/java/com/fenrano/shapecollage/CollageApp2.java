/*
 * Holds the fifteen shape drawables and, for each one, four x,y points, and maps a drawable id to
 * its point set. The two arrays line up by index, so entry i of shapePoints belongs to entry i of
 * shapeDrawables.
 */
package com.fenrano.shapecollage;

import android.app.Application;

public class CollageApp2 extends Application{
	
	public final static int[] shapeDrawables = {
		R.drawable.shape4_1,
		R.drawable.shape4_2,
		R.drawable.shape4_3,
		R.drawable.shape4_4,
		R.drawable.shape4_5,
		R.drawable.shape4_6,
		R.drawable.shape4_7,
		R.drawable.shape4_8,
		R.drawable.shape4_9,
		R.drawable.shape4_10,
		R.drawable.shape4_11,
		R.drawable.shape4_12,
		R.drawable.shape4_13,
		R.drawable.shape4_14,
		R.drawable.shape4_15
	 };
	
	/**
	 * Static and mutable, so one value is shared across the whole process.
	 */
	public static int frameIndex = 0;
	
	public static String framePath = "/getFrame";
	
	/**
	 * Each row has exactly four {x, y} pairs, and the rows are in the same order as
	 * shapeDrawables.
	 */
	public final float [][][] shapePoints = {
			{{126,185},{500,185},{300,325},{300,500}},
			{{130,100},{360,230},{500,450},{135,460}},
			{{125,135},{500,135},{300,300},{300,520}},
			{{100,300},{300,125},{500,300},{300,475}},
			{{300,87},{100,500},{300,300},{500,500}},
			{{150,150},{300,280},{405,285},{500,500}},
			{{150,150},{230,380},{350,250},{500,500}},
			{{475,125},{200,200},{350,350},{150,455}},
			{{100,180},{500,180},{300,300},{300,520}},
			{{100,150},{500,150},{300,225},{300,375}},
			{{490,85},{275,220},{275,390},{475,475}},
			{{300,90},{200,300},{450,300},{265,515}},
			{{90,475},{500,475},{300,175},{300,385}},
			{{265,70},{200,300},{460,300},{400,525}},
			{{100,125},{500,475},{200,400},{340,260}}
		};
	
	/**
	 * Returns the row for a known shape id; for example shape4_3 gives
	 * {{125,135},{500,135},{300,300},{300,520}}. Any other id falls through the switch and yields
	 * null, so callers must check for null. The row returned is the stored array itself, so
	 * changing it changes later results.
	 */
	public float[][] getShapePoints(int drawable)
	{
		float[][] points = null;
		
		switch (drawable)
		{
  			case R.drawable.shape4_1 :
  				points = shapePoints[0];
  				break;
  			case R.drawable.shape4_2 :
  				points = shapePoints[1];
  				break;
  			case R.drawable.shape4_3 :
  				points = shapePoints[2];
  				break;
  			case R.drawable.shape4_4 :
  				points = shapePoints[3];
  				break;
  			case R.drawable.shape4_5 :
  				points = shapePoints[4];
  				break;
  			case R.drawable.shape4_6 :
  				points = shapePoints[5];
  				break;
  			case R.drawable.shape4_7 :
  				points = shapePoints[6];
  				break;
  			case R.drawable.shape4_8 :
  				points = shapePoints[7];
  				break;
  			case R.drawable.shape4_9 :
  				points = shapePoints[8];
  				break;
  			case R.drawable.shape4_10 :
  				points = shapePoints[9];
  				break;
  			case R.drawable.shape4_11 :
  				points = shapePoints[10];
  				break;
  			case R.drawable.shape4_12 :
  				points = shapePoints[11];
  				break;
  			case R.drawable.shape4_13 :
  				points = shapePoints[12];
  				break;
  			case R.drawable.shape4_14 :
  				points = shapePoints[13];
  				break;
  			case R.drawable.shape4_15 :
  				points = shapePoints[14];
  				break;
		}
		
		return points;
	}
}
