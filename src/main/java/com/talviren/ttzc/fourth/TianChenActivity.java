/*
 * Requests one server response and shows its result in a vertical list. onCreate inflates the
 * layout, makes the Handler, binds the views and then starts the request; that order matters
 * because the success path posts through the Handler. On success the runnable builds a
 * TianChenAdapter from the result and attaches it to recy_tianchen. On failure a toast appears
 * before the error goes to BaseObserver.
 */
package com.talviren.ttzc.fourth;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.TianChenAdapter;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.bean.ResponeTianChen;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

public class TianChenActivity extends BaseActivity {

    private RecyclerView recy_tianchen;
    private RelativeLayout rel_one;
    private Handler handler;
    /**
     * Set alongside tianChenAdapter each time a response is accepted.
     */
    private ResponeTianChen.ResultBean resultBean;
    private TianChenAdapter tianChenAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianchen);
        // The Handler is created on the main thread, so runnables posted from the request callback
        // touch the views on the UI thread.
        handler = new Handler();
        // The views can only be looked up after the layout is inflated, and initData follows
        // because it uses handler.
        initview();
        initData();
    }

    private void initview() {
        recy_tianchen = findViewById(R.id.recy_tianchen);

        rel_one = findViewById(R.id.rel_one);
        rel_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Without a layout manager the RecyclerView shows no rows; this one arranges them
        // vertically.
        recy_tianchen.setLayoutManager(linearLayoutManager);
    }

    public void initData() {
        Observable<ResponeTianChen> observable = RetroFactory.getInstance().TianChen();
        HttpConnect.networkRequest(observable, new BaseObserver<ResponeTianChen>(this, DialogUtil.createLoadingDialog1(this)) {
            @Override
            protected void onHandleSuccess(final ResponeTianChen data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null response or an empty message leaves the list unchanged, which
                        // means no adapter at all if this is the first load.
                        if (data != null && data.getMsg().length() > 0) {
                            resultBean = data.getResult();
                            // Every success builds a new adapter from the result bean.
                            tianChenAdapter = new TianChenAdapter(TianChenActivity.this, resultBean);
                            recy_tianchen.setAdapter(tianChenAdapter);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // The toast is queued first, and then the error continues to the base observer's
                // handling.
                Toast.makeText(TianChenActivity.this, "服务器走丢了，请稍等一下,正在加紧修复中!", Toast.LENGTH_SHORT).show();
                super.onError(e);
            }
        });
    }
}
