/*
 * Stand-in for yuku.ambilwarna.AmbilWarnaDialog, the AmbilWarna colour picker library (no registry here serves it).
 * A small working colour picker with its views built in code: hue, saturation and value bars (and alpha when
 * asked) above a preview of the colour. OK hands the chosen colour to onOk; Cancel and Back call onCancel.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The library picks saturation and value on a square beside a hue strip. This stub uses a separate
 * bar for each.
 */
public class AmbilWarnaDialog {

	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	final AlertDialog dialog;
	final OnAmbilWarnaListener listener;
	final View preview;
	final float[] hsv = new float[3];
	int alpha;
	int color;

	public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
		this(context, color, false, listener);
	}

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
		this.listener = listener;
		this.color = supportsAlpha ? color : color | 0xff000000;
		this.alpha = Color.alpha(this.color);
		Color.colorToHSV(this.color, hsv);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		layout.setPadding(pad, pad, pad, pad);
		preview = new View(context);
		preview.setBackgroundColor(this.color);
		layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3 * pad));

		SeekBar hue = addBar(context, layout, 360, Math.round(hsv[0]), 0);
		hue.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {
				Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED }));
		addBar(context, layout, 100, Math.round(hsv[1] * 100), 1);
		addBar(context, layout, 100, Math.round(hsv[2] * 100), 2);
		if (supportsAlpha) {
			addBar(context, layout, 255, alpha, 3);
		}

		dialog = new AlertDialog.Builder(context)
				.setView(layout)
				.setPositiveButton(android.R.string.ok, (d, which) -> {
					if (this.listener != null) this.listener.onOk(this, this.color);
				})
				.setNegativeButton(android.R.string.cancel, (d, which) -> {
					if (this.listener != null) this.listener.onCancel(this);
				})
				.setOnCancelListener(d -> {
					if (this.listener != null) this.listener.onCancel(this);
				})
				.create();
	}

	// which: 0 hue (degrees), 1 saturation and 2 value (percent), 3 alpha
	private SeekBar addBar(Context context, LinearLayout layout, int max, int progress, final int which) {
		SeekBar bar = new SeekBar(context);
		bar.setMax(max);
		bar.setProgress(progress);
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
				if (which == 3) alpha = value;
				else hsv[which] = which == 0 ? value : value / 100f;
				color = Color.HSVToColor(alpha, hsv);
				preview.setBackgroundColor(color);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		layout.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return bar;
	}

	public void show() {
		dialog.show();
	}
}
