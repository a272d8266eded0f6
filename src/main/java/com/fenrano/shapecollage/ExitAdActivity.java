/*
 * Exit screen that loads the page at AppUtils.adUrl into a WebView when the network is available
 * and hides the WebView otherwise. It then gives each of its two image buttons a listener that
 * holds this activity. Any exception during WebView setup is swallowed, so the buttons are still
 * wired.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class ExitAdActivity extends Activity {
    @SuppressLint("SetJavaScriptEnabled")
	private ImageView exitButton; 
    @SuppressLint("SetJavaScriptEnabled")
	private ImageView rateButton;
    private WebView webView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newgame8);
		
		try
		{
			webView=(WebView)findViewById(R.id.webView);
			  
		  	  if (AppUtils.isNetworkAvailable(getApplicationContext())) 
			  {
					webView.getSettings().setJavaScriptEnabled(true);
					webView.getSettings().setLoadWithOverviewMode(true);
					webView.getSettings().setUseWideViewPort(true);
					webView.loadUrl(AppUtils.adUrl);
					// Colour 0 is fully transparent, so the layout behind shows through the empty
					// parts of the page.
					webView.setBackgroundColor(0);
					webView.setVisibility(View.VISIBLE);
		  		 
			  }
		      else
		      {
		    	  webView.setVisibility(View.GONE);
		      }

		}
		catch(Exception e){}

      
        exitButton = (ImageView) findViewById(R.id.Exitapps);
        rateButton = (ImageView) findViewById(R.id.Reteunsapps);
        
        exitButton.setOnClickListener(new FinishClickListener(this));
		rateButton.setOnClickListener(new RestartActivityListener(this));
	}
	
	
	
}
