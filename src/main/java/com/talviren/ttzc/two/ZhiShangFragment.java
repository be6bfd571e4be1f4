/*
 * Fetches one list from RetroFactory's ZhiShang call into a RecyclerView, and opens a tapped row
 * in WebActivity. The inflated root view is cached, so the request runs only on the fragment's
 * first onCreateView. HttpConnect runs the request with a BaseObserver that holds a freshly built
 * loading dialog. On success the handler builds the adapter, wires row clicks and appends a
 * no-more-data footer. On error it shows a toast and then hands off to the base observer.
 */
package com.talviren.ttzc.two;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talviren.ttzc.R;
import com.talviren.ttzc.activity.WebActivity;
import com.talviren.ttzc.adapter.ZhiShangAdapter;
import com.talviren.ttzc.bean.ResponeZhiShang;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

import java.util.List;

/**
 * Function: 智商 Fragment。
 **/
public class ZhiShangFragment extends Fragment {

    /**
     * The field is never reset, so the view and its data stay in place while the fragment instance
     * lives.
     */
    private View rootView;
    private RecyclerView recy_zhishang;
    private List<ResponeZhiShang.DataListBean> dataBeanList;
    private ZhiShangAdapter zhiShangAdapter;
    /**
     * Created with no parent, it becomes the adapter's footer only after a successful reply.
     */
    private View noMoreDataView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and the data requested only when no cached view exists yet.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_zhishang, container, false);
            recy_zhishang = rootView.findViewById(R.id.recy_zhishang);
            noMoreDataView = getLayoutInflater().inflate(R.layout.default_no_data, null, false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recy_zhishang.setLayoutManager(linearLayoutManager);

            initData();
        }

        // A reused view may still be attached to the old container. It is detached here because
        // adding a view that already has a parent throws.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;

    }

    /**
     * 请求数据
     */
    public void initData() {

        Observable<ResponeZhiShang> observable = RetroFactory.getInstance().ZhiShang();
        // A new loading dialog is made for each request. createLoadingDialog1 leaves it unshown
        // and stops an outside tap from dismissing it.
        HttpConnect.networkRequest(observable, new BaseObserver<ResponeZhiShang>(getActivity(), DialogUtil.createLoadingDialog1(getContext())) {

            @Override
            protected void onHandleSuccess(ResponeZhiShang responeZhiShang) {

                // A null reply skips all setup, so the list keeps no adapter and no footer.
                if (responeZhiShang != null) {

                    /**
                     * 设置适配器
                     */
                    dataBeanList = responeZhiShang.getDataList();
                    // Each successful reply builds a fresh adapter over the reply's list.
                    zhiShangAdapter = new ZhiShangAdapter(R.layout.adapter_zhishang, dataBeanList);
                    recy_zhishang.setAdapter(zhiShangAdapter);

                    zhiShangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);

                            String mUrl = "http://www.host.example/page/test.html?no=";
                            String link = mUrl + zhiShangAdapter.getData().get(position).getId();

                            // Appending "" passes the id as a String extra.
                            intent.putExtra("id", zhiShangAdapter.getData().get(position).getId() + "");
                            intent.putExtra("title", zhiShangAdapter.getData().get(position).getTitle());
                            intent.putExtra("link", link);
                            startActivity(intent);
                        }
                    });

                    // The reply holds every row, so load-more is ended immediately and the footer
                    // shown.
                    zhiShangAdapter.loadMoreEnd();
                    zhiShangAdapter.addFooterView(noMoreDataView);
                    noMoreDataView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The toast is shown before the base class processes the error.
                Toast.makeText(getActivity(), "服务器走丢了，正在加紧修复中，请你耐心等待一下!", Toast.LENGTH_SHORT).show();
                super.onError(e);
            }
        });
    }
}
