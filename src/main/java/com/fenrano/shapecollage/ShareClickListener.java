/*
 * Starts a send intent sharing the owner's image URI as a PNG together with its share text; if
 * starting it fails, a toast is shown instead.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ShareClickListener implements View.OnClickListener {
	final ShareImageActivity owner;

	ShareClickListener(ShareImageActivity owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		try {
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setFlags(268435456);
			intent.setType("image/png");
			intent.putExtra("android.intent.extra.STREAM",
					this.owner.fileUri);
			intent.putExtra("android.intent.extra.TEXT",
					this.owner.shareText);
			// startActivity throws when no app can handle the send action; the catch turns that
			// into the toast.
			this.owner.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(this.owner.getApplicationContext(),
					"Sorry ! try Again", Toast.LENGTH_SHORT).show();
		}
	}
}
