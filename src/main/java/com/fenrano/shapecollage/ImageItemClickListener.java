package com.fenrano.shapecollage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final A18 activity;

    ImageItemClickListener(A18 listActivity){
        this.activity = listActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            AppState.selectedBitmap = BitmapFactory.decodeFile(this.activity.absolutePaths[position]);
            AppState.selectedPosition = position;
            Intent intent = new Intent(this.activity, A19.class);
            intent.addFlags(67108864);
            activity.startActivity(intent);
            activity.finish();
            AppUtils.onUserAction();
        } catch (Exception ex) {
        }
    }
}
