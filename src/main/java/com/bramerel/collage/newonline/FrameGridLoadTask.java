/*
 * Background task that fetches one category's frame list as JSON, fills ThumbnailLoader's shared
 * urls and imageUrls lists from it, and then asks the owning grid screen to show the frames.
 * onPreExecute shows a non-cancelable progress dialog and the loading view on the UI thread.
 * fetchFrames runs off that thread, and finishLoading calls showFrames and then hides both
 * indicators. The result passed between the steps is always null, so the data travels only through
 * the static lists.
 */
package com.bramerel.collage.newonline;

import android.view.View;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.fenrano.shapecollage.AddFrameHelper;
import com.fenrano.shapecollage.JsonFetcher;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameGridLoadTask extends AsyncTask
{

    public FrameGridLoadTask(C095175313FrameGrid c095175313framegrid)
    {
        owner = c095175313framegrid;
        frameImages = null;
    }

    protected Object doInBackground(Object aobj[])
    {
        return fetchFrames((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        finishLoading((String)obj);
    }

    @SuppressLint("InlinedApi")
    protected void onPreExecute()
    {
        owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
        owner.progressDialog.setTitle("Please Wait");
        owner.progressDialog.setMessage("Loading...");
        owner.progressDialog.setIndeterminate(false);
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.show();
        owner.loadingView.setVisibility(View.VISIBLE);
    }

    protected String fetchFrames(String as[])
    {
        try
        {
            JsonFetcher jsonfetcher = new JsonFetcher();
            // The query is frameListUrl with "_id=36" appended exactly as written; no separator is
            // added here.
            String s = (new StringBuilder(String.valueOf(AddFrameHelper.frameListUrl))).append("_id=36").toString();
            JSONObject jsonobject = jsonfetcher.fetchJson(s);
            // Both lists are replaced before the response is checked. A null response therefore
            // leaves them empty, and a parse error partway through leaves only the entries read
            // before it.
            ThumbnailLoader.urls = new ArrayList();
            ThumbnailLoader.imageUrls = new ArrayList();
            if(jsonobject != null)
            {
                // Each array element must have "thumb" and "image" strings. The two lists are
                // filled in step, so index i in urls and in imageUrls refers to the same frame.
                frameImages = jsonobject.getJSONArray("frame_img_list");
                for(int i = 0; i < frameImages.length(); i++)
                {
                    JSONObject jsonobject1 = frameImages.getJSONObject(i);
                    ThumbnailLoader.urls.add(jsonobject1.getString("thumb"));
                    ThumbnailLoader.imageUrls.add(jsonobject1.getString("image"));
                }

            }
        }
        catch(JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
        return null;
    }

    protected void finishLoading(String s)
    {
        try
        {
            // showFrames runs first, after the background step has filled the lists, so the grid
            // is built from the new data before the indicators are removed.
            owner.showFrames();
            owner.loadingView.setVisibility(View.GONE);
            owner.progressDialog.dismiss();
        }
        catch(Exception exception) { }
    }

    JSONArray frameImages;
    final C095175313FrameGrid owner;
}
