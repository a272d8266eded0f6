/*
 * Shows between zero and four extra nested squares of the photo, chosen with a seek bar. Dragging
 * only records the progress in the activity's gap field. The layout is rebuilt once, when the
 * touch ends. Each case decides which of slotView2 to slotView5 are visible and sizes them as a
 * share of screenWidth. photoView and slotLayout1 get half the screen width in every case.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.SeekBar;

class ImageSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity10 editor;

    ImageSizeSeekListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the value is stored here, so moving the thumb causes no layout work until the touch
        // is released.
        editor.gap = progress;
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Visible extra slots get sizes spaced evenly between the full width and the 50% photo.
        // With n slots the step is 50/(n+1) percent: 75 for one; 83.33 and 66.66 for two; 87.5, 75
        // and 62.5 for three; 90, 80, 70 and 60 for four. A gap outside 0 to 4 matches no branch
        // and leaves every view as it was.
        if(editor.gap == 0) {

            // With gap 0 all four extra slots are hidden, leaving only the photo and its
            // container.
            editor.slotView2.setVisibility(View.GONE);
            editor.slotView3.setVisibility(View.GONE);
            editor.slotView4.setVisibility(View.GONE);
            editor.slotView5.setVisibility(View.GONE);

            editor.photoView.setVisibility(View.VISIBLE);

            // These integer sizes multiply before dividing, so no precision is lost early. For
            // example, a 1080-pixel screen gives 1080*50/100 = 540.
            editor.photoParams = editor.photoView.getLayoutParams();
            editor.photoParams.height = editor.screenWidth * 50/100;
            editor.photoParams.width = editor.screenWidth * 50/100;

            editor.slotLayout1Params = editor.slotLayout1.getLayoutParams();
            editor.slotLayout1Params.height = editor.screenWidth * 50/100;
            editor.slotLayout1Params.width = editor.screenWidth * 50/100;

        } else if(editor.gap == 1) {
            editor.slotView2.setVisibility(View.VISIBLE);
            editor.slotView3.setVisibility(View.GONE);
            editor.slotView4.setVisibility(View.GONE);
            editor.slotView5.setVisibility(View.GONE);

            editor.photoView.setVisibility(View.VISIBLE);

            // Only the params of visible slots are rewritten. Hidden slots keep the size an
            // earlier pass gave them, and that size is used again if a later case shows them
            // without resizing.
            editor.slot2Params = editor.slotView2.getLayoutParams();
            editor.slot2Params.height = editor.screenWidth * 75/100;
            editor.slot2Params.width = editor.screenWidth * 75/100;

            editor.photoParams = editor.photoView.getLayoutParams();
            editor.photoParams.height = editor.screenWidth * 50/100;
            editor.photoParams.width = editor.screenWidth * 50/100;

            editor.slotLayout1Params = editor.slotLayout1.getLayoutParams();
            editor.slotLayout1Params.height = editor.screenWidth * 50/100;
            editor.slotLayout1Params.width = editor.screenWidth * 50/100;
        } else if(editor.gap == 2) {
            editor.slotView2.setVisibility(View.VISIBLE);
            editor.slotView3.setVisibility(View.VISIBLE);
            editor.slotView4.setVisibility(View.GONE);
            editor.slotView5.setVisibility(View.GONE);

            editor.photoView.setVisibility(View.VISIBLE);

            editor.slot2Params = editor.slotView2.getLayoutParams();
            // The fractional percentages are computed in double and truncated by the cast. On a
            // 1080 width, 83.33 gives 899.964, which becomes 899, and 66.66 gives 719.
            editor.slot2Params.height = (int) (editor.screenWidth * 83.33/100);
            editor.slot2Params.width = (int) (editor.screenWidth * 83.33/100);

            editor.slot3Params = editor.slotView3.getLayoutParams();
            editor.slot3Params.height = (int) (editor.screenWidth * 66.66/100);
            editor.slot3Params.width = (int) (editor.screenWidth * 66.66/100);

            editor.photoParams = editor.photoView.getLayoutParams();
            editor.photoParams.height = editor.screenWidth * 50/100;
            editor.photoParams.width = editor.screenWidth * 50/100;

            editor.slotLayout1Params = editor.slotLayout1.getLayoutParams();
            editor.slotLayout1Params.height = editor.screenWidth * 50/100;
            editor.slotLayout1Params.width = editor.screenWidth * 50/100;
        } else if(editor.gap == 3) {
            editor.slotView2.setVisibility(View.VISIBLE);
            editor.slotView3.setVisibility(View.VISIBLE);
            editor.slotView4.setVisibility(View.VISIBLE);
            editor.slotView5.setVisibility(View.GONE);

            editor.photoView.setVisibility(View.VISIBLE);

            editor.slot2Params = editor.slotView2.getLayoutParams();
            // On a 1080 width, 87.50 and 62.50 give whole results (945 and 675). On other widths
            // the cast drops the fraction.
            editor.slot2Params.height = (int) (editor.screenWidth * 87.50/100);
            editor.slot2Params.width = (int) (editor.screenWidth * 87.50/100);

            editor.slot3Params = editor.slotView3.getLayoutParams();
            editor.slot3Params.height = editor.screenWidth * 75/100;
            editor.slot3Params.width = editor.screenWidth * 75/100;

            editor.slot4Params = editor.slotView4.getLayoutParams();
            editor.slot4Params.height = (int) (editor.screenWidth * 62.50/100);
            editor.slot4Params.width = (int) (editor.screenWidth * 62.50/100);

            editor.photoParams = editor.photoView.getLayoutParams();
            editor.photoParams.height = editor.screenWidth * 50/100;
            editor.photoParams.width = editor.screenWidth * 50/100;

            editor.slotLayout1Params = editor.slotLayout1.getLayoutParams();
            editor.slotLayout1Params.height = editor.screenWidth * 50/100;
            editor.slotLayout1Params.width = editor.screenWidth * 50/100;
        } else if (editor.gap == 4) {
            editor.slotView2.setVisibility(View.VISIBLE);
            editor.slotView3.setVisibility(View.VISIBLE);
            editor.slotView4.setVisibility(View.VISIBLE);
            editor.slotView5.setVisibility(View.VISIBLE);
            editor.photoView.setVisibility(View.VISIBLE);

            editor.slot2Params = editor.slotView2.getLayoutParams();
            // On a 1080-pixel screen the four rings come out at 972, 864, 756 and 648 pixels
            // around the 540-pixel photo.
            editor.slot2Params.height = editor.screenWidth * 90/100;
            editor.slot2Params.width = editor.screenWidth * 90/100;

            editor.slot3Params = editor.slotView3.getLayoutParams();
            editor.slot3Params.height = editor.screenWidth * 80/100;
            editor.slot3Params.width = editor.screenWidth * 80/100;

            editor.slot4Params = editor.slotView4.getLayoutParams();
            editor.slot4Params.height = editor.screenWidth * 70/100;
            editor.slot4Params.width = editor.screenWidth * 70/100;

            editor.slot5Params = editor.slotView5.getLayoutParams();
            editor.slot5Params.height = editor.screenWidth * 60/100;
            editor.slot5Params.width = editor.screenWidth * 60/100;

            editor.photoParams = editor.photoView.getLayoutParams();
            editor.photoParams.height = editor.screenWidth * 50/100;
            editor.photoParams.width = editor.screenWidth * 50/100;

            editor.slotLayout1Params = editor.slotLayout1.getLayoutParams();
            editor.slotLayout1Params.height = editor.screenWidth * 50/100;
            editor.slotLayout1Params.width = editor.screenWidth * 50/100;
        }

    }
}
