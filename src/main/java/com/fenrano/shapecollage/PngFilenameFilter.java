/*
 * Accepts file names ending in .png in any letter case, e.g. Photo.PNG, without looking at the
 * directory.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
	final CreationGridActivity owner;

	PngFilenameFilter(CreationGridActivity owner) {
		this.owner = owner;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
