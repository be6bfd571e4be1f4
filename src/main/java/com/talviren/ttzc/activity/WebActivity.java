/*
 * Base web screen; the subclasses shown add only launchers. onCreate reads the title, the optional
 * more text and the link from the Intent that started it, enables JavaScript, then loads the link.
 */
package com.talviren.ttzc.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talviren.ttzc.R;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.support.TitleBar;

/**
 * Web screen: the title bar shows the "title" extra and the WebView loads the "link" extra.
 */
public class WebActivity extends BaseActivity {
    protected TitleBar title_bar;
    protected WebView web_view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        title_bar = findViewById(R.id.title_bar);
        web_view = findViewById(R.id.web_view);
        title_bar.setTitle(getIntent().getStringExtra("title"));
        // Web3Activity's launcher puts a "more" extra but Web2Activity's does not, so there this
        // gets null.
        title_bar.setMoreTitle(getIntent().getStringExtra("more"));
        web_view.getSettings().setJavaScriptEnabled(true);
        // 页面内的跳转留在本页
        web_view.setWebViewClient(new WebViewClient());
        web_view.loadUrl(getIntent().getStringExtra("link"));
    }
}
