/*
 * Requests one list from RetroFactory's XingGe call, shows it in a RecyclerView, and opens a
 * tapped row in WebActivity with its id, title and link. The root view is cached in a field, so
 * the list is fetched once for each fragment instance. The request runs through HttpConnect with a
 * BaseObserver that receives a newly built loading dialog. Success installs the adapter, a click
 * handler and a no-more-data footer. Errors show a toast before the base observer's handling.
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
import com.talviren.ttzc.adapter.XingGeAdapter;
import com.talviren.ttzc.bean.ResponeXingGe;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

import java.util.List;

/**
 * Function: 性格 Fragment。
 **/
public class XingGeFragment extends Fragment {

    /**
     * Kept for the fragment's lifetime and never cleared, so recreated views reuse it along with
     * the rows already loaded.
     */
    private View rootView;
    private RecyclerView recy_xingge;
    private List<ResponeXingGe.DataListBean> dataBeanList;
    private XingGeAdapter xingGeAdapter;
    /**
     * Inflated without a parent, it is added to the adapter as a footer once the data arrives.
     */
    private View noMoreDataView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates the layout and calls initData. Later calls return the
        // cached view without fetching again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_xingge, container, false);
            recy_xingge = rootView.findViewById(R.id.recy_xingge);
            noMoreDataView = getLayoutInflater().inflate(R.layout.default_no_data, null, false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recy_xingge.setLayoutManager(linearLayoutManager);

            initData();
        }
        // The cached view may still sit in its previous parent. Removing it first prevents the
        // exception thrown when a view with a parent is added to another container.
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

        Observable<ResponeXingGe> observable = RetroFactory.getInstance().XingGe();
        // Each request receives its own loading dialog. createLoadingDialog1 builds it without
        // showing it and disables dismissal on an outside tap.
        HttpConnect.networkRequest(observable, new BaseObserver<ResponeXingGe>(getActivity(), DialogUtil.createLoadingDialog1(getContext())) {

            @Override
            protected void onHandleSuccess(ResponeXingGe responeXingGe) {

                // A null reply leaves the RecyclerView with no adapter and no footer.
                if (responeXingGe != null) {

                    /**
                     * 设置适配器
                     */
                    dataBeanList = responeXingGe.getDataList();
                    // Every successful reply replaces the adapter with a new one over the reply's
                    // list.
                    xingGeAdapter = new XingGeAdapter(R.layout.adapter_xingge, dataBeanList);
                    recy_xingge.setAdapter(xingGeAdapter);

                    xingGeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);

                            String mUrl = "http://www.host.example/page/test.html?no=";
                            String link = mUrl + xingGeAdapter.getData().get(position).getId();

                            // The id is converted to a String by concatenating it with "".
                            intent.putExtra("id", xingGeAdapter.getData().get(position).getId() + "");
                            intent.putExtra("title", xingGeAdapter.getData().get(position).getTitle());
                            intent.putExtra("link", link);
                            startActivity(intent);
                        }
                    });

                    // Since the list arrives all at once, loading more is ended and the footer is
                    // shown right after.
                    xingGeAdapter.loadMoreEnd();
                    xingGeAdapter.addFooterView(noMoreDataView);
                    noMoreDataView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The toast is raised before control passes to the base onError.
                Toast.makeText(getActivity(), "服务器走丢了，正在加紧修复中，请你耐心等待一下!", Toast.LENGTH_SHORT).show();
                super.onError(e);
            }
        });

    }
}
