/*
 * Shows a menu of nine collage entries plus saved work, above a WebView banner. onCreate loads the
 * banner first, from AppUtils.adUrl when AppUtils.isNetworkAvailable reports a connection and from
 * a bundled HTML page otherwise. It then stores the display size, sizes four square thumbnails
 * from the screen width, and sets shared values in AppUtils and AppSettings before AppUtils.init.
 * Each tap handler passes through checkStoragePermission, then writes
 * ShapeTemplateApplication.sizeMode, starts an activity and calls AppUtils.showInterstitial. A
 * denial reported to onRequestPermissionsResult opens a full-screen dialog.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import java.io.File;

/**
 * Main menu for photo collage application.
 * 
 */
public class ShapeCollageMenuTwo extends Activity {
	/**
	 * These are separate from the same-named fields in the other menu classes. onCreate overwrites
	 * the 500 defaults with the measured display size in pixels.
	 */
	public static int screenWidth = 500;
	public static int screenHeight = 500;
	private WebView adWebView;
	private ImageView photoThree;
	private ImageView photoFour;
	private ImageView photoFive;
	private ImageView photoSix;

	long launchTime = 0;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shape2);
		
		// Banner setup has its own try block. If a step throws, the later banner steps are skipped
		// while onCreate continues.
		try{
			adWebView = (WebView) findViewById(R.id.webView);
			// The network check picks only the page source. Both branches apply the same settings,
			// background and visibility.
			if (AppUtils.isNetworkAvailable(getApplicationContext())) {
				adWebView.getSettings().setJavaScriptEnabled(true);
				// Overview mode with a wide viewport scales the page to fit the view's width.
				adWebView.getSettings().setLoadWithOverviewMode(true); 
				adWebView.getSettings().setUseWideViewPort(true); 
				adWebView.loadUrl(AppUtils.adUrl);
				// A transparent background lets the menu show through undrawn parts of the page.
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			} else {
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true); 
				adWebView.getSettings().setUseWideViewPort(true);
				// The offline fallback is a page shipped in the app's assets under Ads.
				adWebView.loadUrl("file:///android_asset/Ads/banner.html");
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			}
		}catch(Exception e){
			
		}
		
		try {
			// Any exception from AppUtils.prepare is caught and dropped, so setup continues.
			AppUtils.prepare(this);
		} catch (Exception e) {
		}

		// Builds a market: URI from this app's package name and stores it in a shared static
		// field.
		AppUtils.marketUrl = "market://details?id="
				+ getPackageName().toString();
		AppSettings.photoFolder = getResources().getString(R.string.app_name);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		// getSize fills the Point with the display width and height in pixels.
		display.getSize(size);
	
		screenWidth = (int) size.x;
		screenHeight = (int) size.y;

		photoThree = (ImageView) findViewById(R.id.threephoto);
		photoFour = (ImageView) findViewById(R.id.fourphoto);
		photoFive = (ImageView) findViewById(R.id.fivephoto);
		photoSix = (ImageView) findViewById(R.id.sixphoto);

		// Each thumbnail is a square of screenWidth / 4.3, truncated to int. For 1080 pixels that
		// is 251; for 720 pixels, 167. Setting the params in onCreate applies them at the first
		// layout pass.
		photoThree.getLayoutParams().height = (int) (screenWidth / 4.3);
		photoThree.getLayoutParams().width = (int) (screenWidth / 4.3);

		photoFour.getLayoutParams().height = (int) (screenWidth / 4.3);
		photoFour.getLayoutParams().width = (int) (screenWidth / 4.3);

		photoFive.getLayoutParams().height = (int) (screenWidth / 4.3);
		photoFive.getLayoutParams().width = (int) (screenWidth / 4.3);

		photoSix.getLayoutParams().height = (int) (screenWidth / 4.3);
		photoSix.getLayoutParams().width = (int) (screenWidth / 4.3);

		AppUtils.init(this);

	}

	/**
	 * The signature fits an XML onClick handler. Without storage permission nothing starts; only
	 * the permission prompt appears.
	 */
	public void PhotoCollage1(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 101;
			startActivity(new Intent().setClass(this,
					CollageEditorTwoClassic.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage2(View v) {
		if(checkStoragePermission()){
			// Modes here do not follow the entry number. Entry 2 uses 102, entry 3 uses 104, and
			// entries 5 and 6 both use 106.
			ShapeTemplateApplication.sizeMode = 102;
			startActivity(new Intent().setClass(this,
					CollageEditor105c.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage3(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 104;
			startActivity(new Intent().setClass(this,
					CollageEditor104c.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage4(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 105;
			startActivity(new Intent().setClass(this,
					CollageEditorFiveClassic.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage5(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 106;
			startActivity(new Intent().setClass(this,
					CollageEditorSixClassic.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage6(View v) {
		if(checkStoragePermission()){
			// Uses the same mode as PhotoCollage5 but starts a different editor.
			ShapeTemplateApplication.sizeMode = 106;
			startActivity(new Intent().setClass(this, CollageEditorSix.class));
			AppUtils.showInterstitial();
		}
	}

	public void PhotoCollage7(View v) {
		if(checkStoragePermission()){
			ShapeTemplateApplication.sizeMode = 107;
			startActivity(new Intent().setClass(this, CollageEditorSeven.class));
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

	public void MyCreation(View v) {
		if(checkStoragePermission()){
			// The path is the external storage root, then /dcim/, then the folder name set in
			// onCreate.
			File myDir2 = new File(Environment.getExternalStorageDirectory() + "/dcim/"
					+ AppSettings.photoFolder);
			
			// Both outcomes of this test start CreationGridActivity and request the interstitial.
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
	    // requestWindowFeature must precede setContentView, or the platform throws.
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.c26);		
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));   
		// A tap outside does not close the dialog; back-key cancelling keeps its default.
		dialog.setCanceledOnTouchOutside(false);
		
		Button dismiss = (Button) dialog.findViewById(R.id.btn_later);
		Button rate = (Button) dialog.findViewById(R.id.btn_letdothis);

		dismiss.setOnClickListener(new DismissDialogListener1234(ShapeCollageMenuTwo.this, dialog));
		rate.setOnClickListener(new RateListenerTwo(ShapeCollageMenuTwo.this, dialog));
	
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
