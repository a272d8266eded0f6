package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ChooseCreativePhotoItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseCreativePhoto chooser;

    ChooseCreativePhotoItemClickListener(ChooseCreativePhoto chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        if (position == 0) {
            AppState.heartSelected = true;
            AppState.heartAltSelected = false;
            Intent i = new Intent(chooser, Heart_Circle.class);
            chooser.startActivity(i);
            AppUtils.showInterstitialAd();
        } else if (position == 1) {
            AppState.heartAltSelected = true;
            AppState.heartSelected = false;
            Intent i = new Intent(chooser, Heart_Circle.class);
            chooser.startActivity(i);
            AppUtils.showInterstitialAd();
        } else if (position == 2) {
            Intent i = new Intent(chooser, OctaActivity.class);
            chooser.startActivity(i);
            AppUtils.showInterstitialAd();
        } else if (position == 3) {
            Intent i = new Intent(chooser, HexaActivity.class);
            chooser.startActivity(i);
            AppUtils.showInterstitialAd();
        } else if (position == 4) {
            AppState.starSelected = true;
            AppState.crossSelected = false;
            AppState.messageSelected = false;
            Intent i = new Intent(chooser, Star_Message_Cross.class);
            chooser.startActivity(i);
            AppUtils.showInterstitialAd();
        } else if (position == 5)
        {
            AppState.crossSelected = true;
            AppState.starSelected = false;
            AppState.messageSelected = false;
            Intent i = new Intent(chooser, Star_Message_Cross.class);
            chooser.startActivity(i);
            AppUtils.showInterstitialAd();
        } else if (position == 6)
        {
            AppState.crossSelected = false;
            AppState.starSelected = false;
            AppState.messageSelected = true;
            Intent i = new Intent(chooser, Star_Message_Cross.class);
            chooser.startActivity(i);
            AppUtils.showInterstitialAd();
        } else if (position == 7) {
            Intent i = new Intent(chooser, TriangleActivity.class);
            chooser.startActivity(i);
            AppUtils.showInterstitialAd();
        } else {
            AppState.heartSelected = true;
            AppState.heartAltSelected = false;
            Intent i = new Intent(chooser, Heart_Circle.class);
            chooser.startActivity(i);
            AppUtils.showInterstitialAd();
        }
    }
}
