/*
 * Downloads the text at a URL and parses it as a JSON object. The raw text and the parsed result
 * are kept in static fields shared by every instance, so each call overwrites what the previous
 * one left.
 */
package com.fenrano.shapecollage;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {

    static String lastResponse = "";

    static InputStream streamCache = null;
    static JSONObject lastJson = null;
    static String errorText = "";

    final String responseKey = "myresponce";


    public JsonFetcher() {

    }



    /**
     * Builds the body by joining readLine results with no separators. Any exception during the
     * request is printed, and the method carries on with whatever was read.
     */
    public JSONObject fetchJson(String data) {

        StringBuilder builder = new StringBuilder();
        BufferedReader reader;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(data);
            urlConnection = (HttpURLConnection) url.openConnection();
            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        lastResponse = builder.toString();
        try {
            // Text that is not a JSON object makes both lastJson and the return value null.
            lastJson = new JSONObject(lastResponse);
        } catch (JSONException j) {
            lastJson = null;
        }

        return lastJson;
    }
}
