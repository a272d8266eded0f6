/*
 * Closes the given dialog and opens PhotoPickerActivity from the editor, waiting for a result.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenrano.shapecollage.PhotoPickerActivity;

class DismissAndOpenListener implements View.OnClickListener {
   private final Dialog dialog;
   final C095175312FrameCreateB editor;

   DismissAndOpenListener(C095175312FrameCreateB editor, Dialog dialog) {
      this.editor = editor;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
          this.dialog.dismiss();
          Intent intent = new Intent(editor, PhotoPickerActivity.class);
          // The picker's result comes back to the editor tagged with request code 105.
          editor.startActivityForResult(intent, 105);
   }
}
