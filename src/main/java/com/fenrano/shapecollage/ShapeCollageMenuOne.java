/*
 * Shows a menu of nine collage layouts plus an entry for saved work. onCreate stores the display
 * size in static fields, sizes nine square thumbnails from the screen width, and sets shared
 * values in AppUtils and AppSettings before calling AppUtils.init. Every tap handler calls
 * checkStoragePermission first. Only when that returns true does the handler write a numeric mode
 * to ShapeTemplateApplication.sizeMode, start an activity and call AppUtils.showInterstitial.
 * Otherwise the permission is requested and the tap is dropped, so the user must tap again after
 * granting. A denial comes back through onRequestPermissionsResult, which opens a full-screen
 * dialog.
 */
package com.fenrano.shapecollage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import java.io.File;

/**
 * Main menu for photo collage application.
 * 
 */
public class ShapeCollageMenuOne extends Activity {
	/**
	 * These start at 500 and are replaced in onCreate with the measured display size in pixels.
	 * Being static, the last measured value stays shared after this activity is gone.
	 */
	public static int screenWidth = 500;
	public static int screenHeight = 500;
	private ImageView onePhoto;
	private ImageView twoPhoto;
	private ImageView threePhoto;
	private ImageView fourPhoto;
	private ImageView fivePhoto;
	private ImageView sixPhoto;
	private ImageView sevenPhoto;
	private ImageView eightPhoto;
	private ImageView ninePhoto;

	long launchTime = 0;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shape1);
		try {
			// Any exception from AppUtils.prepare is caught and dropped, so the layout setup below
			// still runs.
			AppUtils.prepare(this);
		} catch (Exception e) {
		}

		// Builds a market: URI from this app's package name and stores it in a shared static
		// field.
		AppUtils.marketUrl = "market://details?id=" + getPackageName().toString();
		// The folder name is the app-name string resource. MyCreation looks for this folder under
		// /dcim/ on external storage.
		AppSettings.photoFolder	= getResources().getString(R.string.app_name);
		
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		// getSize writes the display width and height, in pixels, into the Point.
		display.getSize(size);

		screenWidth = (int) size.x;
		screenHeight = (int) size.y;

		onePhoto = (ImageView) findViewById(R.id.onephoto);
		twoPhoto = (ImageView) findViewById(R.id.twophoto);
		threePhoto = (ImageView) findViewById(R.id.threephoto);
		fourPhoto = (ImageView) findViewById(R.id.fourphoto);
		fivePhoto = (ImageView) findViewById(R.id.fivephoto);
		sixPhoto = (ImageView) findViewById(R.id.sixphoto);
		sevenPhoto = (ImageView) findViewById(R.id.sevenphoto);
		eightPhoto = (ImageView) findViewById(R.id.eightphoto);
		ninePhoto = (ImageView) findViewById(R.id.ninephoto);

		// Each thumbnail is a square of screenWidth / 3.8, truncated to int. On a 1080-pixel-wide
		// screen that is 284 pixels, so three side by side use 852. The params are changed before
		// the first layout pass, so no extra layout request is needed.
		onePhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
		onePhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

		twoPhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
		twoPhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

		threePhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
		threePhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

		fourPhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
		fourPhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

		fivePhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
		fivePhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

		sixPhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
		sixPhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

		sevenPhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
		sevenPhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

		eightPhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
		eightPhoto.getLayoutParams().width = (int) (screenWidth / 3.8);

		ninePhoto.getLayoutParams().height = (int) (screenWidth / 3.8);
		ninePhoto.getLayoutParams().width = (int) (screenWidth / 3.8);
		
		
		
		AppUtils.init(this);

	}

	/**
	 * The signature fits an XML onClick handler. Without storage permission nothing starts; only
	 * the permission prompt appears.
	 */
	public void PhotoCollage1(View v) {
		if(checkStoragePermission()){
			// The mode goes into a static field before the launch. Each handler in this menu uses
			// 100 plus its own number, here 101.
			ShapeTemplateApplication.sizeMode = 101;
			startActivity(new Intent().setClass(this, CollageEditorOne.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage2(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 102;
			startActivity(new Intent().setClass(this, CollageEditor103new.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage3(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 103;
			startActivity(new Intent().setClass(this,
					CollageEditor105new.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage4(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 104;
			startActivity(new Intent().setClass(this,
					CollageEditor104new.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage5(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 105;
			startActivity(new Intent().setClass(this,
					CollageEditorFiveNew.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage6(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 106;
			startActivity(new Intent().setClass(this, CollageEditorSix.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage7(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 107;
			startActivity(new Intent().setClass(this,
					CollageEditorSeven.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage8(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 108;
			startActivity(new Intent().setClass(this,
					CollageEditorEight.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage9(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 109;
			startActivity(new Intent().setClass(this, CollageEditorNine.class));
			AppUtils.showInterstitial();
		}
	}

	/**
	 * Opens CreationGridActivity behind the same permission check as the collage handlers.
	 */
	public void MyCreation(View v) {
		if(checkStoragePermission()){
			// The path is the external storage root, then /dcim/, then the folder name set in
			// onCreate.
			File myDir2 = new File(Environment.getExternalStorageDirectory() + "/dcim/"
					+ AppSettings.photoFolder);
			
			// Both outcomes of this test start the same activity and request the interstitial, so
			// the user sees the same result either way.
			if(myDir2.exists() && myDir2.listFiles().length >0){
				startActivity(new Intent(this, CreationGridActivity.class));
				AppUtils.showInterstitial();
			}else{
				startActivity(new Intent(this, CreationGridActivity.class));
				AppUtils.showInterstitial();
			}
			
		}
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	    if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
	    	showRateDialog();
	    }
	}


	/**
	 * Builds a full-screen dialog from layout c26 and wires its two buttons to listeners. Each
	 * listener receives this activity and the dialog.
	 */
	private void showRateDialog() {

		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	    // requestWindowFeature must come before setContentView, or the platform throws.
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.c26);		
		// The transparent window background leaves only the layout's own drawing visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));   
		// A tap outside does not close the dialog. The back key can still cancel it, since
		// setCancelable is left unchanged.
		dialog.setCanceledOnTouchOutside(false);
		
		Button dismiss = (Button) dialog.findViewById(R.id.btn_later);
		Button rate = (Button) dialog.findViewById(R.id.btn_letdothis);

		dismiss.setOnClickListener(new DismissDialogListener123(ShapeCollageMenuOne.this, dialog));
		rate.setOnClickListener(new RateListenerOne(ShapeCollageMenuOne.this, dialog));
	
		dialog.show();
	}
	
	@SuppressLint("NewApi")
	public boolean checkStoragePermission(){
		 boolean result = true;
		 int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		 if (currentapiVersion >= Build.VERSION_CODES.M)
		 {
		     if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
		         result = false;
		         requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
		     }
		 }
		 return result;
	}


	
}
