package com.talviren.ttzc.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.talviren.ttzc.R;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.fragement.SuanMingFourth_fragment;
import com.talviren.ttzc.fragement.SuanMingOne_fragment;
import com.talviren.ttzc.two.AiQingFragment;
import com.talviren.ttzc.two.CaiFuFragment;
import com.talviren.ttzc.two.XingGeFragment;
import com.talviren.ttzc.two.ZhiShangFragment;

/**
 * Launcher: a row of six tabs over one container; a tab swaps its fragment in, the home tab first.
 */
public class MainActivity extends BaseActivity {
    // 首页, 爱情, 性格, 智商, 财富, 星座, in the order of the tab row
    private final Fragment[] fragments = {new SuanMingOne_fragment(), new AiQingFragment(), new XingGeFragment(),
            new ZhiShangFragment(), new CaiFuFragment(), new SuanMingFourth_fragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout ll_tabs = findViewById(R.id.ll_tabs);
        // ll_tabs needs at least six children, one per fragment and in the same order. A missing
        // child fails here.
        for (int i = 0; i < fragments.length; i++) {
            // Final copy, because the anonymous listener cannot capture the changing loop
            // variable.
            final int index = i;
            ll_tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    private void showTab(int index) {
        // replace removes whatever the container shows. The same six instances are reused on every
        // tap.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments[index]).commit();
    }
}
