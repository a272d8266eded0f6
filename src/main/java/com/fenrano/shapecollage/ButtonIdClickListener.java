/*
 * Reports a click to the panel's listener through onTabHidden, passing the id of the ImageView
 * given at construction rather than the id of the clicked view.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class ButtonIdClickListener implements View.OnClickListener{
		final ColorSwatchAdapter2 panel;
		ButtonIdClickListener(ColorSwatchAdapter2 colorSwatchAdapter2, ImageView imageView){
			this.panel=colorSwatchAdapter2;
			this.view=imageView;
		}
		private final ImageView view;
		@Override
		public void onClick(View v) {
			panel.listener.onTabHidden(view.getId());
		}
	}
