package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's client (not served here): a push service is not rebuilt, so init does
 * nothing.
 */
public class JPushInterface {

    public static void init(Context context) {
    }
}
