/*
 * Lets the user pick one JPEG or PNG from external storage and hands its absolute path back to the
 * activity that started it. onCreate wires the grid to an adapter and click listener built over
 * paths, then starts a background scan with findImages. When the scan returns, its list replaces
 * paths on the main thread, the adapter is told to refresh and the grid is scrolled to
 * lastPosition. onPathSelected records the pick's index in lastPosition, sets RESULT_OK with the
 * path and finishes.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;

public class PhotoPickerActivity extends Activity implements OnPathSelectedListener {

	/**
	 * Raw list of absolute path strings; it is swapped for the scan's list rather than appended
	 * to, so it stays empty until the scan ends.
	 */
	ArrayList paths = new ArrayList();
	OnPathSelectedListener pathListener;
	GridView listView;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	/**
	 * Static, so the index outlives this activity and the next picker can scroll to it; it is -1
	 * when the picked path is not in paths.
	 */
	private static int lastPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_picker);
		pathListener = this;
		imageLoader = ImageLoader.getInstance();
		// Shows a loading drawable while a thumbnail decodes, and the platform gallery icon when
		// decoding fails or the uri is empty.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loader)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
		listView = (GridView) findViewById(R.id.pickergridView);
		listView.setAdapter(new ImageGridAdapter3(this, this, paths));
		listView.setOnItemClickListener(new FontItemClickListener2(this));
		// the storage is scanned off the main thread; the grid fills, at the last pick, when the scan ends
		new AsyncTask<Void, Void, ArrayList>() {
			@Override
			protected ArrayList doInBackground(Void... params) {
				ArrayList found = new ArrayList();
				findImages(Environment.getExternalStorageDirectory(), found);
				return found;
			}

			@Override
			protected void onPostExecute(ArrayList found) {
				paths = found;
				((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
				// Posted rather than called, so the scroll runs after the grid has handled the
				// data change.
				listView.post(new ScrollToItemTask(PhotoPickerActivity.this, lastPosition));
			}
		}.execute();
	}

	// adds the images found under dir (hidden folders left out) to found
	@SuppressLint("DefaultLocale")
	@SuppressWarnings("unchecked")
	private void findImages(File dir, ArrayList found) {
		// listFiles gives null for an unreadable folder or a plain file, and then nothing is
		// added.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// Lowercased so that "IMG.JPG" still matches the ".jpg" test.
			String name = file.getName().toLowerCase();
			// This also applies to folders, so the whole subtree of a hidden folder is skipped.
			if (name.startsWith(".")) {
				continue;
			}
			if (file.isDirectory()) {
				findImages(file, found);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				found.add(file.getAbsolutePath());
			}
		}
	}

	// the picked photo goes back to the caller as "path"
	@Override
	public void onPathSelected(String path) {
		// indexOf gives -1 when the path is not in the list.
		lastPosition = paths.indexOf(path);
		Intent intent = new Intent();
		intent.putExtra("path", path);
		setResult(RESULT_OK, intent);
		finish();
	}
}
