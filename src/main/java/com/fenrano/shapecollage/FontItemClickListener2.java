package com.fenrano.shapecollage;

import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener2 implements AdapterView.OnItemClickListener {
    final GalleryLoader owner;

    FontItemClickListener2(GalleryLoader folderGallery) {
        owner = folderGallery;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.pathListener.onPathSelected((String) owner.paths.get(position));

    }
}
