/*
 * Closes the given dialog and opens FilterEditActivity on the selected item's image. Request code
 * 101 routes the result back to the editor's onActivityResult.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class FilterEditClickListener
  implements View.OnClickListener
{
  private final Object item;
  private final Dialog dialog;
  final CollageEditorActivity8 editor;
  
  FilterEditClickListener(CollageEditorActivity8 editorActivity, Dialog shownDialog, Object selectedItem)
  {
    editor = editorActivity;
    dialog = shownDialog;
    item = selectedItem;
  }
  
  public void onClick(View view)
  {
    dialog.dismiss();
    Intent intent = new Intent(editor, FilterEditActivity.class);
    // item must be a CollageItem at run time, or this cast throws.
    intent.putExtra("inputpath", ((CollageItem)item).getImagePath());
    editor.startActivityForResult(intent, 101);
    AppUtils.showInterstitial();
  }
}
