/*
 * Lists the PNG images saved in the app's photo folder under dcim on external storage as a grid,
 * in the order FileDateComparator gives, or shows a text view when there are none. onCreate only
 * sets the layout and initialises AppUtils. The list is rebuilt on every onResume, so images saved
 * by other screens appear when the user returns. The adapter is created once and then refreshed
 * with updateItems, and onDestroy stops its loading.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import photo.collage.model.PhotoItem;

@SuppressLint("SimpleDateFormat")
public class CreationGridActivity extends Activity {

	ArrayList<PhotoItem> photos = new ArrayList();
	private PhotoGridAdapter adapter;
	/**
	 * Produces an abbreviated month, a two-digit day, a 12-hour time and an AM/PM marker in the
	 * default locale; this is the label each PhotoItem carries.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");
	private GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c07);
		AppUtils.init(this);
		try
		{
			AppUtils.prepare(this);   
		}
		catch(Exception e){}
	}

	private void loadPhotos() {

		photos = new ArrayList();
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim"+"/"+ AppSettings.photoFolder+"/");
		if (dir.exists()) {
			File[] files;
			files = dir.listFiles(new PngFilenameFilter(this));
			// listFiles returns null when the directory can't be read, which leaves the list empty
			// so onResume shows the empty-state text.
			if (files == null)
				return;
			Arrays.sort(files, new FileDateComparator(this));
			for (int i = 0; i < files.length; i++) {

				photos.add(new PhotoItem(dateFormat.format(new Date(
						Long.valueOf(files[i].lastModified()))), files[i]
						.getAbsolutePath()));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		loadPhotos();
		
		gridView = (GridView) findViewById(R.id.creationgridView);
		TextView not= (TextView) findViewById(R.id.textisnotpic);
		if (photos.size()>0) {
			not.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The adapter and its click listener are attached only on the first resume that finds
			// images; later resumes pass the newly built list to the same adapter.
			if (adapter == null) {
				adapter = new PhotoGridAdapter(this, R.layout.c30, photos);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new GalleryItemClickListener(
						this));
			} else {
				adapter.updateItems(photos);
			}
		} else {
			gridView.setVisibility(View.GONE);
			not.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onDestroy() {
		if (this.adapter != null)
			this.adapter.stopLoading();
		super.onDestroy();
	}
}
