/*
 * Grid item handler that maps the tapped position to one of twenty-seven font files in the app
 * assets, builds a typeface from it and applies it to the activity's text view. Positions 0
 * through 26 each pick one file. Any other position falls through every branch and leaves the
 * current typeface in place. The typeface is created anew from assets on each tap and is not kept
 * for later taps.
 */
package com.fenrano.shapecollage;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

/** Apply selected font from grid to text view. */
class FontItemClickListener implements AdapterView.OnItemClickListener {
    final Text_Sticker sticker;

    FontItemClickListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 7 select the pen series, pen1 to pen8, so the file number is the position
        // plus one; position 3, for example, loads pen4.otf.
        if (position == 0) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pen1.ttf"));
        } else if (position == 1) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pen2.otf"));
        } else if (position == 2) {
            // The path is passed exactly as written, so its upper-case extension has to match the
            // stored asset name. createFromAsset throws when no asset matches, and nothing in this
            // method catches it.
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pen3.TTF"));
        } else if (position == 3) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pen4.otf"));
        } else if (position == 4) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pen5.ttf"));
        } else if (position == 5) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pen6.otf"));
        } else if (position == 6) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pen7.TTF"));
        } else if (position == 7) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pen8.ttf"));
        } else if (position == 8) {
            // From position 8 the pens series starts, so the file number is the position minus
            // seven; position 8 gives pens1.ttf and position 26 gives pens19.ttf.
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens1.ttf"));
        } else if (position == 9) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens2.ttf"));
        } else if (position == 10) {
            // Extensions differ from file to file (.ttf, .otf or .TTF), so each branch carries the
            // full file name and cannot be built from the position alone.
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens3.otf"));
        } else if (position == 11) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens4.ttf"));
        } else if (position == 12) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens5.ttf"));
        } else if (position == 13) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens6.otf"));
        } else if (position == 14) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens7.ttf"));
        } else if (position == 15) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens8.ttf"));
        } else if (position == 16) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens9.ttf"));
        } else if (position == 17) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens10.otf"));
        } else if (position == 18) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens11.ttf"));
        } else if (position == 19) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens12.ttf"));
        } else if (position == 20) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens13.ttf"));
        } else if (position == 21) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens14.ttf"));
        } else if (position == 22) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens15.ttf"));
        } else if (position == 23) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens16.ttf"));
        } else if (position == 24) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens17.otf"));
        } else if (position == 25) {
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens18.ttf"));
        } else if (position == 26) {
            // Position 26 is the last one mapped, so a grid with more items would have taps that
            // change nothing.
            this.sticker.textView.setTypeface(Typeface.createFromAsset(this.sticker.getAssets(), "fonts/pens19.ttf"));
        }
    }
}
