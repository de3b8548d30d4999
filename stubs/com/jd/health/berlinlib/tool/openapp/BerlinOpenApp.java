/*
 * Stand-in for the maker's deep-link router: it opens the page that the link's "params" JSON names
 * in its "url" with an ACTION_VIEW intent.
 */
package com.jd.health.berlinlib.tool.openapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class BerlinOpenApp {

    private static final BerlinOpenApp INSTANCE = new BerlinOpenApp();

    public static BerlinOpenApp getInstance() {
        return INSTANCE;
    }

    public void openApp(Context context, String link) {
        try {
            // getQueryParameter already decodes the url's escapes.
            String url = new JSONObject(Uri.parse(link).getQueryParameter("params")).getString("url");
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (JSONException | NullPointerException e) {
            Log.w("BerlinOpenApp", "no page in " + link, e);
        }
    }
}
