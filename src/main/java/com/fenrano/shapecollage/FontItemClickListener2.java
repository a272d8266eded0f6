/*
 * Forwards a tapped list item to the picker activity's pathListener, passing the string found at
 * the same position in its paths list.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener2 implements AdapterView.OnItemClickListener {
    final PhotoPickerActivity owner;

    FontItemClickListener2(PhotoPickerActivity folderGallery) {
        owner = folderGallery;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes paths directly, so the list's row order must match paths.
        owner.pathListener.onPathSelected((String) owner.paths.get(position));

    }
}
