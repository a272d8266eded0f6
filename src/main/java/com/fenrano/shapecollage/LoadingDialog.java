/*
 * Shows a non-cancelable, untitled, translucent dialog whose image plays a frame animation, with
 * an optional text line; create it once, then call show and dismiss.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {

    private Dialog dialog;
    private ImageView imageView;
    private AnimationDrawable animation;
    @SuppressWarnings("unused")
	private Context activity;
    
    private TextView messageView;


    @SuppressLint("InflateParams")
	public LoadingDialog(Context activity) {
    	this.activity=activity;
    	dialog = new Dialog(activity,android.R.style.Theme_Translucent);
    	dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    	// Must run before setContentView, because Android rejects window feature requests once
    	// content has been added.
    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.c27, null));
    	dialog.setCancelable(false);
        imageView=(ImageView) dialog.findViewById(R.id.customimageView_id);
        messageView=(TextView)dialog.findViewById(R.id.Custommsg_id);
        // The layout's image must hold an AnimationDrawable, or this cast throws
        // ClassCastException.
        animation=(AnimationDrawable)imageView.getDrawable();
        animation.setCallback(imageView);
       animation.setVisible(true, true);
    }

    public void show() {
    	if (animation!=null) {
    		// The guard keeps repeated show calls from restarting the animation of a dialog that
    		// is already visible.
    		if (!dialog.isShowing()) {
			    animation.start();
			    dialog.show();
			}
    	}
    }
    
    public void showMessage(String message) {
    	if (messageView!=null) {
    		// Forces the view visible before setting the text, whatever state the layout left it
    		// in.
    		messageView.setVisibility(View.VISIBLE);
    		messageView.setText(message);
		}
    	
    }
    

    public void dismiss() {
    	if (animation!=null) {
    		// Stops the frame loop before dismissing, so a dismissed dialog leaves no animation
    		// running.
    		animation.stop();
    	}   
    	dialog.dismiss();
    }

}
