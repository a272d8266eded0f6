/*
 * Asks the media scanner to scan one file: the constructor connects, onMediaScannerConnected
 * starts the scan of the stored path once the connection is up, and onScanCompleted disconnects.
 * Scanning has to wait for that callback because scanFile needs a live connection.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements
		MediaScannerConnection.MediaScannerConnectionClient {
	private MediaScannerConnection connection;
	private String filePath;
	private String mimeType;
	final PhotoPreviewActivity activity;

	public MediaScanClient(PhotoPreviewActivity activity, Context context,
			File file, String mimeType) {
		this.activity = activity;
		this.filePath = file.getAbsolutePath();
		this.connection = new MediaScannerConnection(context, this);
		this.connection.connect();
	}

	public void onMediaScannerConnected() {
		this.connection.scanFile(this.filePath, this.mimeType);
	}

	public void onScanCompleted(String filePath, Uri uri) {
		this.connection.disconnect();
	}
}
