/*
 * Each public method that takes a View opens one screen. The first three open collage submenus
 * unconditionally. The others first call checkStoragePermission, which on Android 6.0 and later
 * returns false and requests WRITE_EXTERNAL_STORAGE when it is not yet granted, so that tap opens
 * nothing and must be repeated after granting. If the user denies the request,
 * onRequestPermissionsResult shows a full-screen dialog with a later button and a let's-do-this
 * button.
 */
package com.fenrano.shapecollage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * Main menu ("Collage Offline"): one button for each collage screen; MainActivity stores the screen size here.
 */
public class MainMenuActivity extends Activity {
	/**
	 * Stays at 500 until it is overwritten, so anything that reads it earlier sees a 500 by 500
	 * screen.
	 */
	public static int screenWidth = 500;
	public static int screenHeight = 500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
	}

	public void PhotoCollage(View v) {
		startActivity(new Intent(this, ShapeCollageMenuOne.class));
	}

	public void CircleCollage(View v) {
		startActivity(new Intent(this, ShapeCollageMenuTwo.class));
	}

	public void ShapeCollage(View v) {
		startActivity(new Intent(this, ShapeCollageMenuThree.class));
	}

	public void CreativeShapes(View v) {
		// False means a request was just made, so the screen opens only on a later tap once access
		// is granted.
		if(checkStoragePermission()){
			startActivity(new Intent(this, ChooseCreativePhoto.class));
			AppUtils.showInterstitial();
		}
	}

	public void WeddingFrames(View v) {
		if(checkStoragePermission()){
			// All three frame screens come from another package and show no interstitial.
			startActivity(new Intent(this, com.bramerel.collage.newonline.C095175313FrameGrid.class));
		}
	}

	public void BirthdayFrames(View v) {
		if(checkStoragePermission()){
			startActivity(new Intent(this, com.bramerel.collage.newonline.C095175313FrameGridB.class));
		}
	}

	public void LoveFrames(View v) {
		if(checkStoragePermission()){
			startActivity(new Intent(this, com.bramerel.collage.newonline.C095175313FrameGridL.class));
		}
	}

	public void SavedImages(View v) {
		if(checkStoragePermission()){
			startActivity(new Intent(this, SavedImagesActivity.class));
			AppUtils.showInterstitial();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	    // Only one permission is requested, so only the first result is checked. An empty array,
	    // as for an interrupted request, shows nothing.
	    if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
	    	showRateDialog();
	    }
	}

	private void showRateDialog() {
		// A full-screen theme plus a transparent window background leave only the layout's own
		// content visible.
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.c26);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Tapping outside does not close it, but Back still can, because the dialog stays
		// cancelable.
		dialog.setCanceledOnTouchOutside(false);

		Button dismiss = (Button) dialog.findViewById(R.id.btn_later);
		Button rate = (Button) dialog.findViewById(R.id.btn_letdothis);

		// Each listener gets the dialog so that it can dismiss it.
		dismiss.setOnClickListener(new DismissDialogListener(MainMenuActivity.this, dialog));
		rate.setOnClickListener(new RateListener(MainMenuActivity.this, dialog));

		dialog.show();
	}

	@SuppressLint("NewApi")
	public boolean checkStoragePermission(){
		 boolean result = true;
		 // Below Android 6.0 the permission is granted at install, so the result stays true.
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		 {
		     if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
		         result = false;
		         // Request code 1; onRequestPermissionsResult does not check the code.
		         requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
		     }
		 }
		 return result;
	}
}
