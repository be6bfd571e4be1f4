/*
 * Shows a scrollable list filled from one network request. onCreate sets up the views first and
 * then calls initData, which fetches a ResponeTianJie. On success the result is handed to a
 * TianJieAdapter through the handler; on error a toast is shown.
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
import com.talviren.ttzc.adapter.TianJieAdapter;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.bean.ResponeTianJie;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

public class TianJieActivity extends BaseActivity {
    private RecyclerView recy_tianjie;
    private ResponeTianJie.ResultBean resultBean;
    private TianJieAdapter tianJieAdapter;
    private RelativeLayout rel_one;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianjie);
        // Created before initData so the success callback always has a handler to post to; it is
        // bound to the thread that runs onCreate.
        handler = new Handler();
        initview();
        initData();
    }

    private void initview() {
        recy_tianjie = findViewById(R.id.recy_tianjie);
        rel_one = findViewById(R.id.rel_one);
        rel_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The layout manager is set here, before any adapter arrives, because the list cannot lay
        // out rows without one.
        recy_tianjie.setLayoutManager(linearLayoutManager);
    }

    public void initData() {
        Observable<ResponeTianJie> observable = RetroFactory.getInstance().TianJie();
        HttpConnect.networkRequest(observable, new BaseObserver<ResponeTianJie>(this, DialogUtil.createLoadingDialog1(this)) {
            @Override
            protected void onHandleSuccess(ResponeTianJie data) {
                // Adapter work is posted so it runs on the handler's thread, whatever thread
                // delivers the reply.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a non-null reply with a non-empty message is shown; otherwise no
                        // adapter is set and the list stays blank.
                        if (data != null && data.getMsg().length() > 0) {
                            resultBean = data.getResult();
                            // The adapter is built from the whole result object and replaces
                            // whatever adapter the list had before.
                            tianJieAdapter = new TianJieAdapter(TianJieActivity.this, resultBean);
                            recy_tianjie.setAdapter(tianJieAdapter);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(TianJieActivity.this, "服务器走丢了，请稍等一下,正在加紧修复中!", Toast.LENGTH_SHORT).show();
                // The toast comes first, then the base observer's own error handling runs.
                super.onError(e);
            }
        });
    }
}
