/*
 * Shows a finished image and hands it to four share buttons. AppSettings.mode decides the file:
 * mode 1 uses PhotoPreviewActivity.imagePath, and any other mode builds the path from the photo
 * folder and CollageApplication7.currentSessionId. The image is drawn with the shared ImageLoader.
 * getMediaUri turns the file into a MediaStore content URI, stored in fileUri, before the
 * listeners are attached; each listener receives this activity.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class ShareImageActivity extends Activity {

	   private ImageView imageView, facebookButton, instaButton,whatsappButton,shareAllButton;
	    private DisplayImageOptions displayOptions;
	    private ImageLoader imageLoader;
	    private String filePath;
	    private File file;
	    /**
	     * Content URI for the file, or null when the file is neither indexed nor present on disk;
	     * it is set once in onCreate.
	     */
	    Uri fileUri;
	    String shareText ;


	   
	   
	    @SuppressLint("NewApi")
		@Override
	    protected void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.c34);

	        // Initialize objects
	        imageView = (ImageView) findViewById(R.id.myimgshare);
	        try
			{
				AppUtils.prepare(this);   
			}
			catch(Exception e){}
	        // Attribution text for shares: the app name plus a store link built from this package
	        // name.
	        shareText = "Edited By "+getResources().getString(R.string.app_name)+"\n" + "https://play.google.com/store/apps/details?id="+getPackageName();

	        imageLoader = ImageLoader.getInstance();
	        // Shows a loading drawable while the image decodes, and the system gallery icon on
	        // failure or when the URI is empty.
	        displayOptions = new DisplayImageOptions.Builder()
	                .showImageOnLoading(R.drawable.image_loader)
	                .showImageOnFail(android.R.drawable.ic_menu_gallery)
	                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

	        instaButton = (ImageView) findViewById(R.id.myinsta);
	        
	        facebookButton = (ImageView) findViewById(R.id.myfb);
	        
	        whatsappButton = (ImageView) findViewById(R.id.mywhatsapp);
	        
	        shareAllButton = (ImageView) findViewById(R.id.myshareall);
	        

	        if(AppSettings.mode==1)
	        {
	        	file = new File(PhotoPreviewActivity.imagePath);
	    		// filePath holds a lower-case ".png" spelling of the same path, while file keeps
	    		// the original; the displayed image and fileUri both come from file.
	    		filePath = PhotoPreviewActivity.imagePath.replace(".PNG", ".png");
	            imageLoader.displayImage(("file://" + file), imageView, displayOptions);
	        }
	        else
	        {
	             // For session id s, file is external storage/dcim/<photoFolder>/s.PNG, while
	             // filePath below ends in s.png.
	             file=new File(Environment.getExternalStorageDirectory()+"/dcim"+"/"+ AppSettings.photoFolder+"/"+CollageApplication7.currentSessionId+ ".PNG".toString()); 			
	            imageLoader.displayImage(("file://" + file), imageView, displayOptions);	
	        	filePath = Environment.getExternalStorageDirectory()+"/dcim"+"/"+ AppSettings.photoFolder+"/"+CollageApplication7.currentSessionId+".png";
	        }
	        
	        fileUri=getMediaUri(getApplicationContext(),file);
	        instaButton.setOnClickListener(new ShareInstaClickListener(this));
	        facebookButton.setOnClickListener(new ShareFacebookClickListener(this));
	        whatsappButton.setOnClickListener(new ShareWhatsappClickListener(this));
	        shareAllButton.setOnClickListener(new ShareClickListener(this));
	             
	    }
	    
	    

	    @Override
	    protected void onDestroy()
	    {
	        super.onDestroy();
	    }

	    @Override
	    public void onResume()
	    {
	        super.onResume();
	    }

	    @Override
	    public void onPause()
	    {
	        super.onPause();
	    }
	    /**
	     * Looks for a MediaStore image row whose DATA column equals the file's absolute path. If
	     * one is found, its _ID is appended to the external images URI, so id 42 gives that URI
	     * plus "/42". Otherwise, if the file exists, a new row holding only DATA is inserted and
	     * the URI the resolver returns is used. A missing file that is not indexed yields null.
	     */
	    public static Uri getMediaUri(Context c, File file) {
	        Uri uri = null;
	        String path = file.getAbsolutePath();
	        Cursor cursor = c.getContentResolver().query(
	                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
	                new String[] { MediaStore.Images.Media._ID },
	                MediaStore.Images.Media.DATA + "=? ",
	                new String[] { path },
	                null );
	        // moveToFirst returns false when no row matches, which sends control to the insert
	        // branch.
	        if( cursor != null && cursor.moveToFirst() ) {
	            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
	            cursor.close();
	            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ""+id );
	        } else {
	            if( file.exists() ) {
	                ContentValues values = new ContentValues();
	                values.put( MediaStore.Images.Media.DATA, path );
	                uri = c.getContentResolver().insert( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values );
	            }
	        }
	        return uri;
	    }

	    
}
