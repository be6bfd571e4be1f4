/*
 * Shows a list screen filled by one network request started as soon as the screen is created.
 * onCreate sets the layout, makes a Handler, wires the views, then starts the request through
 * RetroFactory and HttpConnect with a BaseObserver given a loading dialog from DialogUtil. On
 * success the Handler builds a JuXieAdapter from the response's result and sets it on the list; on
 * error a toast is shown. Tapping rel_one closes the screen.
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
import com.talviren.ttzc.adapter.JuXieAdapter;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.bean.ResponeJuXie;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

public class JuXieActivity extends BaseActivity {
    private Handler handler;
    private ResponeJuXie.ResultBean resultBean;
    private RecyclerView recy_juxie;
    private JuXieAdapter juXieAdapter;
    private RelativeLayout rel_one;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juxie);
        // Created on the main thread in onCreate, so runnables posted from the success callback
        // run there; it must exist before initData sends the request.
        handler = new Handler();
        // initview must run first, because the success path sets an adapter on the RecyclerView
        // that initview finds.
        initview();
        initData();
    }

    private void initview() {
        recy_juxie = findViewById(R.id.recy_juxie);
        rel_one = findViewById(R.id.rel_one);
        rel_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The RecyclerView lays out no rows without a layout manager, even after an adapter is
        // attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_juxie.setLayoutManager(linearLayoutManager);
    }

    public void initData() {
        Observable<ResponeJuXie> observable = RetroFactory.getInstance().JuXie();
        HttpConnect.networkRequest(observable, new BaseObserver<ResponeJuXie>(JuXieActivity.this, DialogUtil.createLoadingDialog1(JuXieActivity.this)) {
            @Override
            protected void onHandleSuccess(final ResponeJuXie data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter is set only when a response arrived and its message is
                        // non-empty; otherwise the list stays blank with no notice.
                        if (data != null && data.getMsg().length() > 0) {
                            resultBean = data.getResult();
                            juXieAdapter = new JuXieAdapter(JuXieActivity.this, resultBean);
                            recy_juxie.setAdapter(juXieAdapter);
                        }

                    }
                });

            }

            @Override
            public void onError(Throwable e) {
                // Shows a short toast, then passes the error on to BaseObserver's own handling.
                Toast.makeText(JuXieActivity.this, "服务器走丢了，请稍等一下,正在加紧修复中!", Toast.LENGTH_SHORT).show();
                super.onError(e);
            }
        });
    }
}
