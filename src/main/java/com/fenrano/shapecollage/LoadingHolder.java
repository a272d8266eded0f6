/*
 * Holds one progress bar per instance and one image view that all instances share through a static
 * field.
 */
package com.fenrano.shapecollage;

import android.widget.ImageView;
import android.widget.ProgressBar;

public class LoadingHolder {
    ProgressBar progressBar;
    static ImageView imageView;
}
