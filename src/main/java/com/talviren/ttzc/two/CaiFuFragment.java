/*
 * Loads one list from RetroFactory's CaiFu call into a RecyclerView, and opens a tapped row in
 * WebActivity. The inflated root is kept in a field, so the request runs only once for each
 * fragment instance. The request goes through HttpConnect with a BaseObserver built around a new
 * loading dialog. A successful reply installs the adapter, the item click handler and a
 * no-more-data footer. A failure shows a toast and then runs the base error handling.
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
import com.talviren.ttzc.adapter.CaiFuAdapter;
import com.talviren.ttzc.bean.ResponeCaiFu;
import com.talviren.ttzc.https.BaseObserver;
import com.talviren.ttzc.https.DialogUtil;
import com.talviren.ttzc.https.HttpConnect;
import com.talviren.ttzc.https.RetroFactory;

import io.reactivex.Observable;

import java.util.List;

/**
 * Function: 财富 Fragment。
 **/
public class CaiFuFragment extends Fragment {

    /**
     * Never reset, so the view and its loaded rows survive the fragment's view being destroyed and
     * recreated.
     */
    private View rootView;
    private RecyclerView recy_caifu;
    private List<ResponeCaiFu.DataListBean> dataBeanList;
    private CaiFuAdapter caiFuAdapter;
    /**
     * Created without a parent, it is attached as the adapter's footer only after data has loaded.
     */
    private View noMoreDataView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and the network request happen only on the first call. Later calls return the
        // cached view unchanged.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_caifu, container, false);
            noMoreDataView = getLayoutInflater().inflate(R.layout.default_no_data, null, false);
            recy_caifu = rootView.findViewById(R.id.recy_caifu);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recy_caifu.setLayoutManager(linearLayoutManager);

            initData();
        }

        // The cached view may still belong to the old container. It must be detached before being
        // returned, or adding it again throws because it already has a parent.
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

        Observable<ResponeCaiFu> observable = RetroFactory.getInstance().CaiFu();
        // A separate loading dialog is built for every request. createLoadingDialog1 does not show
        // it, and it prevents an outside tap from dismissing it.
        HttpConnect.networkRequest(observable, new BaseObserver<ResponeCaiFu>(getActivity(), DialogUtil.createLoadingDialog1(getContext())) {

            @Override
            protected void onHandleSuccess(ResponeCaiFu responeCaiFu) {

                // When the reply is null, nothing is installed and the list stays empty with no
                // footer.
                if (responeCaiFu != null) {

                    /**
                     * 设置适配器
                     */
                    dataBeanList = responeCaiFu.getDataList();
                    // A new adapter is created for each successful reply, and it wraps the reply's
                    // list.
                    caiFuAdapter = new CaiFuAdapter(R.layout.adapter_caifu, dataBeanList);
                    recy_caifu.setAdapter(caiFuAdapter);

                    caiFuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);

                            String mUrl = "http://www.host.example/page/test.html?no=";
                            String link = mUrl + caiFuAdapter.getData().get(position).getId();

                            // Concatenating with "" sends the id as a String extra.
                            intent.putExtra("id", caiFuAdapter.getData().get(position).getId() + "");
                            intent.putExtra("title", caiFuAdapter.getData().get(position).getTitle());
                            intent.putExtra("link", link);
                            startActivity(intent);
                        }
                    });
                    // All data comes in a single reply, so load-more is ended at once and the
                    // footer made visible.
                    caiFuAdapter.loadMoreEnd();
                    caiFuAdapter.addFooterView(noMoreDataView);
                    noMoreDataView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The toast appears before the base class handles the error.
                Toast.makeText(getActivity(), "服务器走丢了，正在加紧修复中，请你耐心等待一下!", Toast.LENGTH_SHORT).show();
                super.onError(e);
            }
        });

    }
}
