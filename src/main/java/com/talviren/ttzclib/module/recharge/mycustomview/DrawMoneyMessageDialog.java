/*
 * Collects bank card details for a withdrawal and submits them to the recharge API. Before the
 * dialog is shown, the caller puts a serializable list under "bankTypeBeans" in its arguments.
 * onStart copies that list, appends a "其它银行" entry with id "-1" and shows the chosen bank. Tapping
 * the bank or card-type text opens DrawMoneyDrawWayDialog, whose callback writes the pick back
 * into the fields here. The sure button checks the card number and holder name, then posts the
 * holder name, bank name, bank id, card number and branch; the response message goes to the
 * AddSuccessCallBack, and the dialog closes only on code 200.
 */
package com.talviren.ttzclib.module.recharge.mycustomview;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talviren.commonlib.http.RxSchedulers;
import com.talviren.commonlib.utils.ToastUtils;
import com.talviren.ttzclib.R;
import com.talviren.ttzclib.R2;
import com.talviren.ttzclib.entity.http.HttpRootResult;
import com.talviren.ttzclib.entity.rechargebeans.DrawMoneyOfBankList;
import com.talviren.ttzclib.http.BaseObserver;
import com.talviren.ttzclib.http.HttpHelper;
import com.talviren.ttzclib.module.recharge.api.RechargeApi;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DrawMoneyMessageDialog extends DialogFragment {
    @BindView(R2.id.draw_money_tv_choise_bank)
    TextView draw_money_tv_choise_bank;
    @BindView(R2.id.draw_money_tv_name_people)
    EditText draw_money_tv_name_people;
    @BindView(R2.id.draw_money_card_number)
    EditText draw_money_card_number;
    @BindView(R2.id.draw_money_btn_cancle)
    Button draw_money_btn_cancle;
    @BindView(R2.id.draw_money_btn_sure)
    Button draw_money_btn_sure;
    @BindView(R2.id.kaihu_bank_name)
    TextView kaihu_bank_name;
    @BindView(R2.id.rl_other_bank)
    RelativeLayout rl_other_bank;
    @BindView(R2.id.et_zhihang)
    EditText et_zhihang;
    @BindView(R2.id.draw_money_tv_bc)
    TextView draw_money_tv_bc;
    private List<DrawMoneyOfBankList.BankTypeBean> bankTypeBeans;
    private AddSuccessCallBack callBack;
    private String username;
    /**
     * Positions of the last card-type and bank picks, passed back into the picker each time it
     * opens.
     */
    private int cardTypePosition = 0;
    private int bankPosition = 0;
    /**
     * Bank whose id is sent as the bank code; it stays null until onStart has run.
     */
    private DrawMoneyOfBankList.BankTypeBean bankTypeBean = null;
    /**
     * Only the callback and name are set here; the caller must still put the bank list in the
     * arguments, since onStart reads it from there.
     */
    public static DrawMoneyMessageDialog getInstance(String trueName, AddSuccessCallBack callBack) {
        DrawMoneyMessageDialog drawMoneyMessageDialog = new DrawMoneyMessageDialog();
        drawMoneyMessageDialog.callBack = callBack;
        drawMoneyMessageDialog.username = trueName;
        // Kept across rotation, so the callback, name and chosen bank set here are not lost.
        drawMoneyMessageDialog.setRetainInstance(true);
        return drawMoneyMessageDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_draw_money, container, false);
        ButterKnife.bind(this, view);
        // The window background is made transparent and its width set to match the parent, so the
        // layout spans the screen width.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is rebuilt on every start, so the "其它银行" entry is appended once per start
        // instead of piling up.
        bankTypeBeans = new ArrayList<>();
        bankTypeBeans.clear();
        // A known holder name is filled in and the field made unfocusable and unclickable so it
        // cannot be edited; with an empty name the user types it.
        if (!TextUtils.isEmpty(username)) {
            draw_money_tv_name_people.setText(username);
            draw_money_tv_name_people.setFocusable(false);
            draw_money_tv_name_people.setFocusableInTouchMode(false);
            draw_money_tv_name_people.setClickable(false);
        }
        List<DrawMoneyOfBankList.BankTypeBean> bankTypeBeans1 = (List<DrawMoneyOfBankList.BankTypeBean>) getArguments().getSerializable("bankTypeBeans");
        bankTypeBeans.addAll(bankTypeBeans1);
        bankTypeBeans.add(new DrawMoneyOfBankList.BankTypeBean("-1", "其它银行", false));
        // Only the first start picks the first bank; a later start keeps the user's pick.
        if (bankTypeBean == null) {
            bankTypeBean = bankTypeBeans.get(0);
        }
        draw_money_tv_choise_bank.setText(bankTypeBean.getName());
        // The extra bank-name row shows only while the "其它银行" entry is picked, matching what the
        // picker callback does.
        rl_other_bank.setVisibility("其它银行".equals(bankTypeBean.getName()) ? View.VISIBLE : View.GONE);
        draw_money_tv_bc.setText("银行卡");
        // Cursors stay hidden until the user taps the field; onClick turns each one back on.
        draw_money_tv_name_people.setCursorVisible(false);
        draw_money_card_number.setCursorVisible(false);
    }

    @OnClick({R2.id.draw_money_tv_bc, R2.id.draw_money_tv_choise_bank, R2.id.draw_money_btn_cancle, R2.id.draw_money_btn_sure,
            R2.id.iv_draw_money_close, R2.id.draw_money_tv_name_people, R2.id.draw_money_card_number})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.draw_money_tv_bc) {
            // The card-type picker gets a one-item list holding "银行卡" with id "-2". The local
            // bankTypeBean shadows the field, so this pick changes only the label and
            // cardTypePosition, never the bank code sent.
            List<DrawMoneyOfBankList.BankTypeBean> list=new ArrayList<>();
            list.clear();
            DrawMoneyOfBankList.BankTypeBean bankTypeBean=new DrawMoneyOfBankList.BankTypeBean("-2", "银行卡", true);
            list.add(bankTypeBean);
            DrawMoneyDrawWayDialog.getInstance(list, new DrawMoneyDrawWayDialog.ItemClickCallBack() {
                @Override
                public void clickItem(int position, DrawMoneyOfBankList.BankTypeBean bankTypeBean) {
                    cardTypePosition = position;
                    draw_money_tv_bc.setText(bankTypeBean.getName());
                }
            }, cardTypePosition).show(getFragmentManager(), "");
        } else if (id == R.id.draw_money_tv_choise_bank) {
            DrawMoneyDrawWayDialog.getInstance(bankTypeBeans, new DrawMoneyDrawWayDialog.ItemClickCallBack() {
                @Override
                public void clickItem(int position, DrawMoneyOfBankList.BankTypeBean bankTypeBean) {
                    // Both the label and the field are updated: the label decides which bank name
                    // is sent and the field supplies the bank id.
                    draw_money_tv_choise_bank.setText(bankTypeBean.getName());
                    DrawMoneyMessageDialog.this.bankTypeBean = bankTypeBean;
                    if ("其它银行".equals(bankTypeBean.getName())) {
                        rl_other_bank.setVisibility(View.VISIBLE);
                    } else {
                        rl_other_bank.setVisibility(View.GONE);
                    }
                    bankPosition = position;
                }
            }, bankPosition).show(getFragmentManager(), "");
        } else if (id == R.id.draw_money_btn_cancle) {
            dismiss();
        } else if (id == R.id.draw_money_btn_sure) {
            String bank_name = "";
            // For the "其它银行" entry the bank name is the text typed into kaihu_bank_name; otherwise
            // it is the picked bank's label.
            if ("其它银行".equals(draw_money_tv_choise_bank.getText().toString())) {
                bank_name = kaihu_bank_name.getText().toString();
            } else {
                bank_name = draw_money_tv_choise_bank.getText().toString();
            }
            String bank_account = draw_money_tv_name_people.getText().toString();
            String bank_cardno = draw_money_card_number.getText().toString();
            // Card numbers must have 13 to 21 characters: 16 digits pass, while 12 or 22 are
            // rejected and the method returns without posting.
            if (bank_cardno.length() > 21 || bank_cardno.length() < 13) {
                ToastUtils.INSTANCE.showToast("输入的银行卡号不正确");
                return;
            }
            if (TextUtils.isEmpty(bank_account.trim())) {
                ToastUtils.INSTANCE.showToast("请输入持卡人姓名");
                return;
            }
            if (TextUtils.isEmpty(bank_cardno.trim())) {
                ToastUtils.INSTANCE.showToast("请输入银行卡号");
                return;
            }
            String zhihang=et_zhihang.getText().toString();
            // The bank code is the id of the picked bean, so it is "-1" when "其它银行" was chosen;
            // the branch text is sent as typed, possibly empty.
            commitBankCardInfo(bank_account, bank_name, bankTypeBean.getId(), bank_cardno,zhihang);
        } else if (id == R.id.iv_draw_money_close) {
            dismiss();
        } else if (id == R.id.draw_money_tv_name_people) {
            draw_money_tv_name_people.setCursorVisible(true);
        } else if (id == R.id.draw_money_card_number) {
            draw_money_card_number.setCursorVisible(true);
        }
    }

    /**
     * Posts the card details through RechargeApi; onHandlerSuccess does nothing, and the handling
     * happens in onSuccessNext after the base observer's call.
     */
    private void commitBankCardInfo(String bank_account, String bank_name, String bank_code, String bank_cardno, String zhihang) {
        HttpHelper.INSTANCE.create(RechargeApi.class)
                .commitBankCardInfo(bank_account, bank_name, bank_code, bank_cardno,zhihang)
                .compose(RxSchedulers.INSTANCE.io_main())
                .subscribe(new BaseObserver<Object>(getContext(),true) {
                    @Override
                    public void onHandlerSuccess(Object bean) {

                    }

                    @Override
                    public void onSuccessNext(@NotNull HttpRootResult<Object> bean) {
                        super.onSuccessNext(bean);
                        // Without a callback the handler returns before the dismiss, so the dialog
                        // stays open. With one, the message is passed on for any code and the
                        // dialog closes only when the code is 200.
                        if (callBack == null)
                            return;
                        callBack.success(bean.getMsg());
                        if (bean.getCode() == 200) {
                            DrawMoneyMessageDialog.this.dismiss();
                        }
                    }
                });
    }

    @Override
    public void dismiss() {

        // The soft keyboard is hidden before closing, using the name field's window token; this
        // runs on every path that calls dismiss, including both close buttons and a 200 response.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(draw_money_tv_name_people.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        // On rotation the kept instance shows a new dialog; the old one's dismissal must not close it.
        if (getDialog() != null) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    public interface AddSuccessCallBack {
        void success(String message);
    }
}
