/*
 * Start screen: on create it loads either the remote page at AppUtils.adUrl or a bundled asset
 * page into a WebView, depending on the network. It then fills shared static state that other
 * screens read: the market link, the share text, the photo folder name and the screen size. Every
 * handler that opens a feature first passes checkStoragePermission, and the handlers that open an
 * editor also place a default drawable in AppUtils.sourceBitmap. A denied permission result opens
 * a full-screen explanation dialog, and Back either opens ExitAdActivity or just finishes.
 */
package com.fenrano.shapecollage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;

public class MainActivity extends Activity {
	      
	/**
	 * Both stay at 500 pixels until onCreate replaces them with the display size; the same values
	 * are copied to MainMenuActivity.
	 */
	public static int screenWidth = 500;
	public static int screenHeight = 500;	
	
	
	private WebView webView;
		    
	long clickTime = 0;
	 
	    private String shareMessage;
	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
	
		try
		{
			webView=(WebView)findViewById(R.id.webView);
			  
		  	  if (AppUtils.isNetworkAvailable(getApplicationContext())) 
			  {
					webView.getSettings().setJavaScriptEnabled(true);
					webView.getSettings().setLoadWithOverviewMode(true);
					webView.getSettings().setUseWideViewPort(true);
					webView.loadUrl(AppUtils.adUrl);
					webView.setBackgroundColor(0);
					webView.setVisibility(View.VISIBLE);
		  		 
			  }
		      else
		      {
					webView.getSettings().setJavaScriptEnabled(true);
					webView.getSettings().setLoadWithOverviewMode(true);
					webView.getSettings().setUseWideViewPort(true);
					webView.loadUrl("file:///android_asset/Ads/banner.html");
					webView.setBackgroundColor(0);
					webView.setVisibility(View.VISIBLE);

		      }

		}
		catch(Exception e){}
		  	
		// Built from the package name, so the link always points at this app's own listing.
		AppUtils.marketUrl = "market://details?id="+getPackageName().toString();
		
	       shareMessage = getResources().getString(R.string.app_name)+":-\n"+"Create your cool photo collage with this awesome app. Please download via below link. "+"\n"+"https://play.google.com/store/apps/details?id="+getPackageName();

		
		// The app name becomes the folder under dcim that CreationGridActivity, ShareImageActivity
		// and Photo_Creation use, so onCreate has to run before those read it.
		AppSettings.photoFolder = getResources().getString(R.string.app_name);
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			screenWidth = size.x;
			screenHeight = size.y;
			MainMenuActivity.screenWidth = size.x;
			MainMenuActivity.screenHeight = size.y;
			AppUtils.init(this);
	
	   
	}
	
	public void CollageOffline(View view) {
		// While the permission is missing, checkStoragePermission starts the request and returns
		// false, so nothing opens and the user has to tap again after granting it.
		if (this.checkStoragePermission()){
			startActivity(new Intent().setClass(this,MainMenuActivity .class));
			AppUtils.showInterstitial();	
		}

	}
   
	public void Photo_Cascade(View view) {
		if (this.checkStoragePermission()){
			// Replaces whatever bitmap was left in the shared AppUtils.sourceBitmap with the
			// default drawable before the editor starts.
			AppUtils.sourceBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.defultgallary);
			startActivity(new Intent(this,CollageEditorActivity10.class));
		}
	}
	public void Photo_InstaSqure(View view) {
		if (this.checkStoragePermission()){
			AppUtils.sourceBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.defultgallary);
			startActivity(new Intent(this,CardTextActivity.class));
		}
	}
	public void Photo_TextCollage(View view) {
		if (this.checkStoragePermission()){
			AppUtils.sourceBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.defultgallary);
			startActivity(new Intent(this,CollageEditorActivity9.class));
		}
	}
	
	public void Photo_PIP(View view) {
		if (this.checkStoragePermission()){
			AppUtils.sourceBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.defultgallary);
			startActivity(new Intent(this,CollageEditorActivity11.class));
		}
	}
	public void Photo_PhotoMixer(View view) {
		if (this.checkStoragePermission()){
			AppUtils.sourceBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.defultgallary);
			startActivity(new Intent(this,CardEditorActivity2.class));
		}
	}
	public void MoreApp(View view) {
		try{
		// If no activity can handle the market scheme, starting it throws and the exception is
		// ignored, so the tap does nothing.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "Sample+Studio"));
		startActivity(intent);
		}catch(Exception e){}
	}
		
	public void Photo_Creation(View view) {
		if (this.checkStoragePermission()){
			
			File dir = new File(Environment.getExternalStorageDirectory() + "/dcim"+"/"+ AppSettings.photoFolder);
			if (dir.exists() && dir.listFiles().length > 0) {
				startActivity(new Intent(this, CreationGridActivity.class));
				AppUtils.showInterstitial();
			}
			else
			{
				startActivity(new Intent(this, CreationGridActivity.class));
				AppUtils.showInterstitial();
			}
		}

	}
	

	public void ShareApp(View view) {
		try{
		// Sends the text built in onCreate as a plain-text ACTION_SEND; if starting it throws, a
		// short toast is shown instead.
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    i.setType("text/plain");
	    i.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
	    startActivity(i);
		} catch(Exception e) {		
			Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
		}
		}

	@SuppressLint("NewApi")
	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked and the request code is ignored. This works because
        // only the storage permission is ever requested, with code 1. An empty result array, as
        // when the request is interrupted, shows nothing.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog();
        }
    }
	private void showPermissionDialog() {//show  custom dialog
        // The full-screen theme and the transparent background let layout c26 draw its own frame.
        // Touches outside the dialog don't close it, so one of its two buttons has to be used;
        // both listeners receive the dialog.
        final Dialog permissionDialog = new Dialog(MainActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setContentView(R.layout.c26);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        permissionDialog.setCanceledOnTouchOutside(false);

        Button laterButton = (Button) permissionDialog.findViewById(R.id.btn_later);
        Button letsDoThisButton = (Button) permissionDialog.findViewById(R.id.btn_letdothis);
        
        laterButton.setOnClickListener(new DismissDialogListener4(this,permissionDialog));
        letsDoThisButton.setOnClickListener(new LetsDoThisClickListener(this,permissionDialog));
        
        permissionDialog.show();
    }
	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		// Below Android M, permissions are granted at install, so the method returns true without
		// checking.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {        
	        if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
	            // The request is asynchronous; the answer arrives later in
	            // onRequestPermissionsResult.
	            MainActivity.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
	            return false;
	        }
	    }
		return true;
	}
	
	@Override
	public void onPause(){
	    super.onPause();  // Always call the superclass method first
	}

	@Override
	public void onResume(){
	    super.onResume();  // Always call the superclass method first
	}

	@Override
	public void onDestroy(){
	    super.onDestroy(); 
	}

	

	
	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed()
	{
		{
			// With a network connection the exit screen is started and this activity finishes;
			// without one, the activity just finishes.
			if (AppUtils.isNetworkAvailable(getApplicationContext())) 
			{
				 Intent newGson = new Intent(getApplicationContext(),ExitAdActivity.class);
				 newGson.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				 startActivity(newGson);
				 MainActivity.this.finish();
			}
			else
			{
				MainActivity.this.finish();
			}
		}

	}
	
	
    
}
