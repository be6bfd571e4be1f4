/*
 * Fetches a single list through RetroFactory's AiQing call, shows it in a RecyclerView, and opens
 * a tapped row in WebActivity. The root view is cached in a field, so later onCreateView calls
 * reuse it and do not fetch again. The request goes through HttpConnect with a BaseObserver that
 * is given a freshly built loading dialog. On success it installs the adapter, a click handler and
 * a no-more-data footer. On error it shows a toast and then defers to the base observer.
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
import com.talviren.ttzc.adapter.AiQingAdapter;
import com.talviren.ttzc.bean.ResponeAiQing;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

import java.util.List;

/**
 * Function: 爱情 Fragment。
 **/
public class AiQingFragment extends Fragment {

    /**
     * The field is never cleared, so the view and its loaded list outlive the fragment's view
     * being destroyed.
     */
    private View rootView;
    private RecyclerView recy_aiqing;
    private List<ResponeAiQing.DataListBean> dataBeanList;
    private AiQingAdapter aiQingAdapter;
    /**
     * Inflated with no parent and added as the adapter footer only after data arrives.
     */
    private View noMoreDataView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and requests, so returning to this fragment shows the data
        // it already has.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_aiqing,container,false);
            noMoreDataView = getLayoutInflater().inflate(R.layout.default_no_data, null, false);
            recy_aiqing = rootView .findViewById(R.id.recy_aiqing);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recy_aiqing.setLayoutManager(linearLayoutManager);
            initData();
        }

        // A cached view may still be attached to the previous container. Detaching it here avoids
        // the exception Android throws when a view that already has a parent is added again.
        ViewGroup parent = (ViewGroup) rootView .getParent();
        if(parent!=null){
            parent.removeView(rootView);
        }
        return  rootView ;

    }

    /**
     * 请求数据
     */
    public void initData() {

        Observable<ResponeAiQing> observable = RetroFactory.getInstance().AiQing();
        // Each request gets its own loading dialog. createLoadingDialog1 only builds it and blocks
        // dismissal by an outside tap.
        HttpConnect.networkRequest(observable, new BaseObserver<ResponeAiQing>(getActivity(),DialogUtil.createLoadingDialog1(getContext())) {

            @Override
            protected void onHandleSuccess(ResponeAiQing responeAiQing) {

                // A null response skips the setup, leaving the list without an adapter or footer.
                if (responeAiQing != null) {

                    /**
                     * 设置适配器
                     */
                    dataBeanList = responeAiQing.getDataList();
                    // Each success builds a new adapter over the response's list.
                    aiQingAdapter = new AiQingAdapter(R.layout.adapter_aiqing, dataBeanList);
                    recy_aiqing.setAdapter(aiQingAdapter);

                    aiQingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);

                            String mUrl = "http://www.host.example/page/test.html?no=";
                            String link = mUrl + aiQingAdapter.getData().get(position).getId();

                            // Adding "" turns the id into a String extra.
                            intent.putExtra("id", aiQingAdapter.getData().get(position).getId() + "");
                            intent.putExtra("title", aiQingAdapter.getData().get(position).getTitle());
                            intent.putExtra("link",link);
                            startActivity(intent);
                        }
                    });

                    // The whole list comes in one response, so further loading is ended and the
                    // footer is shown right after.
                    aiQingAdapter.loadMoreEnd();
                    aiQingAdapter.addFooterView(noMoreDataView);
                    noMoreDataView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The toast is shown first, before the base onError handling runs.
                Toast.makeText(getActivity(), "服务器走丢了，正在加紧修复中，请你耐心等待一下!", Toast.LENGTH_SHORT).show();
                super.onError(e);
            }
        });

    }
}
