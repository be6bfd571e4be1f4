package com.talviren.ttzclib.module.recharge.mycustomview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talviren.ttzclib.R;
import com.talviren.ttzclib.R2;
import com.talviren.ttzclib.entity.rechargebeans.DrawMoneyOfBankList;
import com.talviren.ttzclib.module.recharge.adapters.DrawMoneyWayAdapter;

import java.util.List;

/**
 * Picker of a bank or card type; the row at selected starts checked, a tap hands the row to the
 * callback and closes.
 */
public class DrawMoneyDrawWayDialog extends DialogFragment {
    @BindView(R2.id.lv_draw_way)
    ListView lv_draw_way;
    private List<DrawMoneyOfBankList.BankTypeBean> bankTypeBeans;
    private ItemClickCallBack callBack;
    private int selected;

    /**
     * The list, callback and index live only in fields, not in arguments, so they last only as
     * long as this instance.
     */
    public static DrawMoneyDrawWayDialog getInstance(List<DrawMoneyOfBankList.BankTypeBean> bankTypeBeans, ItemClickCallBack callBack, int selected) {
        DrawMoneyDrawWayDialog drawMoneyDrawWayDialog = new DrawMoneyDrawWayDialog();
        drawMoneyDrawWayDialog.bankTypeBeans = bankTypeBeans;
        drawMoneyDrawWayDialog.callBack = callBack;
        // An index into bankTypeBeans; the adapter starts that row checked.
        drawMoneyDrawWayDialog.selected = selected;
        // Kept across rotation, so the list and callback set here are not lost.
        drawMoneyDrawWayDialog.setRetainInstance(true);
        return drawMoneyDrawWayDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_draw_way, container, false);
        ButterKnife.bind(this, view);
        // The adapter is built anew each time the view is created, again starting from selected.
        lv_draw_way.setAdapter(new DrawMoneyWayAdapter(bankTypeBeans, selected));
        lv_draw_way.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight to bankTypeBeans because the list has no header rows; the
                // callback runs before dismiss, while the fragment is still attached.
                callBack.clickItem(position, bankTypeBeans.get(position));
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // On rotation the kept instance shows a new dialog; the old one's dismissal must not close it.
        if (getDialog() != null) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Called once per tap, with the row index and that row's bean.
     */
    public interface ItemClickCallBack {
        void clickItem(int position, DrawMoneyOfBankList.BankTypeBean bankTypeBean);
    }
}
