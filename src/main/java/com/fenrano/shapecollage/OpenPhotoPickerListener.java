/*
 * Closes the given dialog and starts PhotoPickerActivity for a result. Request code 105 lets the
 * editor's onActivityResult tell this pick apart from other results.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenPhotoPickerListener
  implements View.OnClickListener
{
  final CollageEditorActivity8 editor;
  private final Dialog dialog;
  
  OpenPhotoPickerListener(CollageEditorActivity8 editorActivity, Dialog shownDialog)
  {
    editor = editorActivity;
    dialog = shownDialog;
  }
  
  public void onClick(View view)
  {
    dialog.dismiss();
    Intent intent = new Intent(editor, PhotoPickerActivity.class);
    editor.startActivityForResult(intent, 105);
  }
}
