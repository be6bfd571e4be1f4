package com.talviren.ttzc.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Web screen opened from the home tab's 更多测算; more is the title bar's right-hand text.
 */
public class Web3Activity extends WebActivity {

    /**
     * WebActivity reads all three keys. "more" is the only key Web2Activity does not send.
     */
    public static void enterActivity(Context context, String title, String url, String more) {
        Intent intent = new Intent(context, Web3Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", url);
        intent.putExtra("more", more);
        context.startActivity(intent);
    }
}
