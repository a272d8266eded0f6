/*
 * Shows one image, named by the "imgPath" extra and loaded at screen size, with delete and share
 * buttons. Delete opens a title-less yes/no dialog whose two buttons get listeners holding that
 * dialog; share opens ShareImageActivity. imagePath is public static, so it keeps the last
 * previewed path after this activity is gone.
 */
package com.fenrano.shapecollage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import photo.collage.util.BitmapLoader;

public class PhotoPreviewActivity extends Activity implements View.OnClickListener {

	public static String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_preview);
		// Null when the extra is absent.
		imagePath = getIntent().getStringExtra("imgPath");
		// Screen width and height bound the decoded bitmap.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		((ImageView) findViewById(R.id.previewimageView)).setImageBitmap(
				BitmapLoader.loadBitmap(this, metrics.widthPixels, metrics.heightPixels, true, null, imagePath));
		findViewById(R.id.previewdelete).setOnClickListener(this);
		findViewById(R.id.previewshare).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the delete and share views register this listener, so every other click is treated
		// as share.
		if (v.getId() == R.id.previewdelete) {
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.confirm_delete_dialog);
			((TextView) dialog.findViewById(R.id.tvd)).setText("Delete this creation?");
			dialog.findViewById(R.id.dial_yes).setOnClickListener(new DeleteClickListener(this, dialog));
			dialog.findViewById(R.id.dial_no).setOnClickListener(new DismissClickListener(this, dialog));
			dialog.show();
		} else {
			// SaveImageTask3 sets 0 before opening the same screen, so this value records which
			// path led there.
			AppSettings.mode = 1;
			startActivity(new Intent(this, ShareImageActivity.class));
		}
	}
}
