/*
 * Shows a photo taken from the inputpath extra beneath a strip of effect thumbnails and returns
 * the edited picture. onCreate loads the photo at screen size, wraps it in a full-size
 * FilterBitmapCache, and builds a second cache over a square thumbnail to render each effect in
 * the strip. A tap on a thumbnail runs ApplyEffectTask2 with that effect. A tap on done writes
 * whatever bitmap the result view holds to a PNG and returns its path as savepath.
 */
package com.fenrano.shapecollage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.filter.FilterBitmapCache;
import photo.collage.model.EffectType;
import photo.collage.util.BitmapLoader;

public class FilterEditActivity extends Activity implements View.OnClickListener {

	/**
	 * Sized to the loaded photo, so effects render at the same resolution as the preview.
	 */
	FilterBitmapCache previewFilter;
	ImageView resultView;
	private String inputPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filter_edit);
		inputPath = getIntent().getStringExtra("inputpath");
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Scaled to the display's pixel size, and the width and height read below require this
		// load to succeed.
		Bitmap source = BitmapLoader.loadBitmap(this, metrics.widthPixels, metrics.heightPixels, true, null, inputPath);
		resultView = (ImageView) findViewById(R.id.filterimageView);
		resultView.setImageBitmap(source);
		previewFilter = new FilterBitmapCache(this, 0, source.getWidth(), source.getHeight(), source);

		// the strip: each effect applied to a thumbnail of the photo
		int size = (int) getResources().getDimension(R.dimen.texture_view_size);
		// extractThumbnail centre-crops the photo to a size by size square, so every strip cell
		// gets the same square input.
		FilterBitmapCache thumbFilter = new FilterBitmapCache(this, R.drawable.image_loader, size, size, ThumbnailUtils.extractThumbnail(source, size, size));
		LinearLayout strip = (LinearLayout) findViewById(R.id.filterstrip);
		for (EffectType effect : AppSettings.effects) {
			ImageView thumb = new ImageView(this);
			// The tag carries the effect, so onClick can recover which effect was tapped without a
			// separate lookup.
			thumb.setTag(effect);
			thumb.setOnClickListener(this);
			strip.addView(thumb, new LinearLayout.LayoutParams(size, size));
			thumbFilter.display(effect, inputPath, this, thumb, null);
		}
		findViewById(R.id.filterdone).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Done and the thumbnails share this listener, so any view other than done must carry an
		// EffectType tag.
		if (v.getId() == R.id.filterdone) {
			saveResult();
		} else {
			new ApplyEffectTask2(this).execute((EffectType) v.getTag());
		}
	}

	// writes the shown picture to a temp PNG and returns its path as "savepath"
	private void saveResult() {
		// Requires the view to hold a BitmapDrawable, which setImageBitmap in onCreate provides.
		Bitmap result = ((BitmapDrawable) resultView.getDrawable()).getBitmap();
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// The millisecond timestamp gives each save its own file, so repeated saves do not
		// overwrite each other.
		File file = new File(dir, "temp_" + Calendar.getInstance().getTimeInMillis() + ".png");
		try {
			FileOutputStream stream = new FileOutputStream(file);
			result.compress(Bitmap.CompressFormat.PNG, 100, stream);
			stream.close();
			Intent intent = new Intent();
			intent.putExtra("savepath", file.getAbsolutePath());
			setResult(RESULT_OK, intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Finishing also runs when the write throws. No result was set in that case, so the caller
		// gets RESULT_CANCELED with no data.
		finish();
	}
}
