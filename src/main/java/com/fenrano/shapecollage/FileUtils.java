package com.fenrano.shapecollage;

import java.io.File;

public class FileUtils {

	// deletes the folder at path with everything in it
	public static void deleteFolder(String path) {
		File dir = new File(path);
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				deleteFolder(file.getPath());
			}
		}
		dir.delete();
	}
}
