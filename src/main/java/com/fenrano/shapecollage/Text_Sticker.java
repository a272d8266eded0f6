/*
 * onCreate puts the captured picture behind a StickerView and gives each toolbar button a listener
 * built with this activity, which calls back into runA, runB, runC or runD. runA builds the text
 * dialog, runB the sticker picker, runC shares the picture, and runD asks before confirmAction
 * leaves for the main screen. The fields below hold the views of the dialog last opened, and each
 * call to runA or runB replaces them.
 */
package com.fenrano.shapecollage;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

// Texts and stickers over the picture a creative screen captured (BitmapCache.capturedBitmap);
// a double tap clears them, save writes dcim/<app_name>/<uuid>.PNG and shows it
public class Text_Sticker extends Activity {

	StickerView canvasHolder;
	ImageView backgroundView;
	Dialog popup;
	TextView textView;
	EditText editText;
	View panel1, panel2, panel3;
	GridView optionGrid;
	ColorTextAdapter adapter;
	int paletteIndex = 0;
	Bitmap bitmap, bitmapToSave;
	int currentColor = Color.WHITE;
	Boolean tipPending = true, tipPendingSave = true;
	InputMethodManager inputMethodManager;
	GestureDetector gestureDetector;
	ProgressDialog progressDialog;
	String fileName;
	/**
	 * Paths inside the app's assets, handed as they stand to FontAdapter in runA.
	 */
	String[] fonts = { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
			"fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
			"fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens13.ttf", "fonts/pens14.ttf",
			"fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text_sticker);
		AppUtils.init(this);
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		canvasHolder = (StickerView) findViewById(R.id.sticker_view);
		backgroundView = (ImageView) findViewById(R.id.img_picture);
		// The picture comes from the static field BitmapCache.capturedBitmap, so it must already
		// be set when this activity starts.
		backgroundView.setImageBitmap(BitmapCache.capturedBitmap);
		// The detector is kept in a field here, not attached to a view.
		gestureDetector = new GestureDetector(this, new DoubleTapDeleteListener(this));
		// A view's OnTouchListener runs before its onTouchEvent; when it returns true,
		// StickerView's own sticker handling does not run.
		canvasHolder.setOnTouchListener(new StickerTouchListener2(this));

		findViewById(R.id.img_text).setOnClickListener(new RunAClickListener(this));
		findViewById(R.id.img_sticker).setOnClickListener(new RunBClickListener(this));
		findViewById(R.id.img_Setcolorbg).setOnClickListener(new ColorPickerOpenListener(this));
		findViewById(R.id.img_save).setOnClickListener(new SaveConfirmClickListener3(this));
		findViewById(R.id.img_share).setOnClickListener(new RunCClickListener(this));
		findViewById(R.id.btn_close).setOnClickListener(new RunDClickListener(this));
	}

	// the text dialog: type, pick a font, a colour or a shader, align; done puts the text on the picture
	void runA() {
		// A new dialog on every call; the fields below are rebound to its views each time.
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.text_sticker_dialog);
		textView = (TextView) dialog.findViewById(R.id.txt_preview_id);
		editText = (EditText) dialog.findViewById(R.id.edittext);
		editText.addTextChangedListener(new TextSizeWatcher(this));
		editText.setOnFocusChangeListener(new FocusKeyboardHider(this));
		panel1 = dialog.findViewById(R.id.fontgridview_id);
		panel2 = dialog.findViewById(R.id.gridColor_id);
		panel3 = dialog.findViewById(R.id.lin_shader_id);
		((GridView) panel1).setAdapter(new FontAdapter(this, fonts));
		((GridView) panel1).setOnItemClickListener(new FontItemClickListener(this));
		((GridView) panel2).setAdapter(new ColorSwatchAdapter(this, BitmapCache.textColors));
		((GridView) panel2).setOnItemClickListener(new TextColorItemClickListener(this));
		// The shader grid starts with the shaderIdsA set; its adapter is kept in a field.
		optionGrid = (GridView) dialog.findViewById(R.id.gridShader_id);
		adapter = new ColorTextAdapter(this, BitmapCache.shaderIdsA);
		optionGrid.setAdapter(adapter);
		optionGrid.setOnItemClickListener(new ShaderItemClickListener(this));
		dialog.findViewById(R.id.palette1_id).setOnClickListener(new SelectPaletteDListener(this));
		dialog.findViewById(R.id.palette2_id).setOnClickListener(new SelectPaletteEListener(this));
		dialog.findViewById(R.id.palette3_id).setOnClickListener(new SelectPaletteFListener(this));
		dialog.findViewById(R.id.fontss_id).setOnClickListener(new ShowFirstPanelListener(this));
		dialog.findViewById(R.id.colors_id).setOnClickListener(new ShowSecondPanelListener(this));
		dialog.findViewById(R.id.shader_id).setOnClickListener(new ShowThirdPanelListener(this));
		dialog.findViewById(R.id.align_left_id).setOnClickListener(new AlignLeftListener(this));
		dialog.findViewById(R.id.align_center_id).setOnClickListener(new AlignCenterListener(this));
		dialog.findViewById(R.id.align_right_id).setOnClickListener(new AlignRightListener(this));
		// These listeners get the dialog as well as the activity.
		dialog.findViewById(R.id.dial_yes).setOnClickListener(new SaveTextListener(this, dialog));
		dialog.findViewById(R.id.dial_no).setOnClickListener(new CancelDialogListener(this, dialog));
		dialog.show();
	}

	// the stickers: a tap on one puts it on the picture
	void runB() {
		// Kept in a field, unlike the text dialog.
		popup = new Dialog(this);
		popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popup.setContentView(R.layout.c25);
		TextView close = (TextView) popup.findViewById(R.id.textView1);
		close.setText("Close");
		close.setOnClickListener(new DismissPopupListener(this));
		GridView grid = (GridView) popup.findViewById(R.id.gridView_stickers);
		// The same adapter class as the shader grid, fed with BitmapCache.backgroundIds.
		grid.setAdapter(new ColorTextAdapter(this, BitmapCache.backgroundIds));
		grid.setOnItemClickListener(new BackgroundItemClickListener(this));
		popup.show();
	}

	void runC() {
		try {
			// Locked while capturing so the selection frame and buttons are not in the picture,
			// then unlocked for editing.
			canvasHolder.setLocked(true);
			Bitmap share = ViewCapture.capture(canvasHolder, canvasHolder.getWidth(), canvasHolder.getHeight());
			canvasHolder.setLocked(false);
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/jpeg");
			// Writes the picture to the media store and returns its content URI as a string, which
			// becomes the shared stream.
			String path = MediaStore.Images.Media.insertImage(getContentResolver(), share, "Title", null);
			shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
			startActivity(Intent.createChooser(shareIntent, "Share image using"));
		} catch (Exception e) {
		}
	}

	// leaving asks first
	void runD() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.confirm_delete_dialog);
		// Transparent window background, so only the layout's own shape shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// The dialog can only be closed with its buttons.
		dialog.setCanceledOnTouchOutside(false);
		((TextView) dialog.findViewById(R.id.tvd)).setText("Leave without saving?");
		dialog.findViewById(R.id.dial_yes).setOnClickListener(new ConfirmActionListener(this, dialog));
		dialog.findViewById(R.id.dial_no).setOnClickListener(new CloseDialogListener3(this, dialog));
		dialog.show();
	}

	void confirmAction() {
		Intent intent = new Intent(this, MainActivity.class);
		// These flags clear the back stack, so Back cannot return to this editor.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}
}
