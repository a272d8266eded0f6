/*
 * Turns the text typed in the editor's text dialog into a locked sticker on the collage when the
 * done button is pressed. An empty entry only shows a toast. Otherwise the toolbar is reset so
 * done shows as pressed, the keyboard is hidden and freehand drawing is turned off. The rendered
 * text is then added as a new item and the dialog is closed.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class AddTextListener implements View.OnClickListener
{
  AddTextListener(CollageEditorActivity8 editor)
  {
    this.editor = editor;
  }

  public void onClick(View v)
  {
    // Empty text stops here, so no blank sticker is added and the dialog stays open for more
    // typing.
    if (this.editor.textEditor.getText().toString().length() == 0)
    {
      Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
    }
    else
    {
      this.editor.textEditor.setFocusableInTouchMode(false);
      this.editor.textEditor.setFocusable(false);
      this.editor.textEditor.clearFocus();
      this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
      AppUtils.hideKeyboard(this.editor, this.editor.textEditor);
      this.editor.collageView.setFreHandDrawMode(false);

      // The text view is rendered to a bitmap, and that bitmap becomes the new collage item.
      CollageItem sticker = new CollageItem(AppUtils.renderText(this.editor.textEditor), this.editor.getResources());
      this.editor.collageView.addItem(sticker);
      sticker.setClipEnabled(false);
      sticker.setLocked(true);
      int[] dimension = { this.editor.collageView.getBitmap().getWidth(), this.editor.collageView.getBitmap().getHeight() };
      this.editor.collageView.applyToItemsIf(this.editor, true, dimension);
      this.editor.collageView.invalidate();
      this.editor.textDialog.dismiss();
    }
  }
  final CollageEditorActivity8 editor;
}
