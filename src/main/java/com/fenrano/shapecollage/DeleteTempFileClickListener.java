/*
 * Confirm-button handler that deletes the image file at the selected position and tells the media
 * scanner about it. It then returns to the saved-images screen and closes both this activity and
 * its dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class DeleteTempFileClickListener
  implements View.OnClickListener
{
  final DeleteItemClickListener listener;
  private final Dialog dialog;

  DeleteTempFileClickListener(DeleteItemClickListener listener, Dialog dialog)
  {
    this.listener = listener;
    this.dialog = dialog;
  }
  
  public void onClick(View view)
  {
    // The path comes from the owning listener's activity array, indexed by the shared
    // BitmapCache.selectedPosition.
    File file = new File(this.listener.activity.restartDisplayOptions[BitmapCache.selectedPosition]);
    if (file.exists()) {
      file.delete();
      // The scan broadcast lets the media store drop its entry for the deleted file.
      this.listener.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
    }
    Intent intent = new Intent(this.listener.activity, SavedImagesActivity.class);
    // FLAG_ACTIVITY_CLEAR_TOP
    intent.addFlags(67108864);
    this.listener.activity.startActivity(intent);
    this.listener.activity.finish();
    // The dialog is dismissed last so it is not left showing over the finishing activity.
    this.dialog.dismiss();
  }
}
