/*
 * Builds the list of saved PNG paths once in onCreate and hands that array to the grid adapter,
 * with a click listener given this activity. listSavedImages is static and is also called from
 * SavedImageActivity; because both calls sort by file name, the two get the same order for the
 * same folder contents.
 */
package com.fenrano.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

// The saved pictures in a grid; a tap opens one in SavedImageActivity
public class SavedImagesActivity extends Activity {

	/**
	 * Set once in onCreate; not refreshed while the activity stays alive.
	 */
	String[] imagePaths;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c07);
		imagePaths = listSavedImages();
		GridView gridView = (GridView) findViewById(R.id.creationgridView);
		gridView.setAdapter(new ImageListAdapter(this, this, imagePaths));
		gridView.setOnItemClickListener(new ImageItemClickListener(this));
	}

	// the PNGs in dcim/<app folder>, by name
	static String[] listSavedImages() {
		ArrayList<String> paths = new ArrayList<String>();
		// AppSettings.photoFolder is inserted as is; listFiles returns null when the folder does
		// not exist.
		File[] files = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/").listFiles();
		if (files != null) {
			// File.compareTo orders by pathname, case-sensitively on Android, so "B.png" sorts
			// before "a.png".
			Arrays.sort(files);
			for (File file : files) {
				// The extension test ignores case, so the upper-case ".PNG" names written by the
				// save task still match.
				if (file.getName().toLowerCase().endsWith(".png")) {
					paths.add(file.getAbsolutePath());
				}
			}
		}
		// An empty array, never null, when the folder is missing or holds no PNGs.
		return paths.toArray(new String[0]);
	}
}
