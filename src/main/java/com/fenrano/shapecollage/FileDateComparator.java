/*
 * Comparator that orders files newest first by their last-modified time.
 */
package com.fenrano.shapecollage;

import java.io.File;
import java.util.Comparator;

class FileDateComparator implements Comparator<File> {
	final CreationGridActivity owner;

	FileDateComparator(CreationGridActivity owner) {
		this.owner = owner;
	}

	// newest first
	@Override
	public int compare(File first, File second) {
		// The arguments are swapped so that the later timestamp sorts first, and Long.compare
		// avoids the overflow that subtracting two longs could cause.
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
