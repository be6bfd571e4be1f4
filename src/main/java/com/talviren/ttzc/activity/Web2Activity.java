/*
 * Starts the shared web screen, passing the title and URL as the "title" and "link" extras that
 * WebActivity reads in onCreate.
 */
package com.talviren.ttzc.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Web screen opened from the home tab's entries.
 */
public class Web2Activity extends WebActivity {

    public static void enterActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, Web2Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", url);
        context.startActivity(intent);
    }
}
