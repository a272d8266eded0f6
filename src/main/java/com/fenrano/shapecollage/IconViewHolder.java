/*
 * Pairs one icon cell's image view with the adapter that built it.
 */
package com.fenrano.shapecollage;

import android.widget.ImageView;

       class IconViewHolder{

    public  ImageView imageView;
    final  ResourceIconAdapter adapter;




    IconViewHolder(ResourceIconAdapter adapter){
        this.adapter=adapter;
    }
}
