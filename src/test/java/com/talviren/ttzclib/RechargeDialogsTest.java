/*
 * Drives the recharge dialogs and the pay-way adapter inside a Robolectric FragmentActivity, and
 * answers their HTTP posts from the proxy rule through answerRecharge, which records each decoded
 * form body in sent. Each test shows a dialog through show, which commits it under the tag
 * "dialog" and idles the main looper, then types with setText, presses with click and reads back
 * with text. Callbacks write into calls, so a test can check both what was posted and what the
 * caller was told. Results that depend on a server answer are awaited with waitFor, while clicks
 * and dismissals that stay on the main thread only need the looper idled. rotate and the
 * controller's lifecycle calls check that dialog state survives the activity being stopped or
 * recreated.
 */
package com.talviren.ttzclib;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talviren.ttzc.ProxyServerRule;
import com.talviren.ttzclib.entity.rechargebeans.BaseRechargeBean;
import com.talviren.ttzclib.entity.rechargebeans.DrawMoneyOfBankList;
import com.talviren.ttzclib.module.recharge.adapters.PayWayLvAdapter;
import com.talviren.ttzclib.module.recharge.mycustomview.DrawMoneyDrawWayDialog;
import com.talviren.ttzclib.module.recharge.mycustomview.DrawMoneyMessageDialog;
import com.talviren.ttzclib.module.recharge.mycustomview.HintBindingPhoneDialog;
import com.talviren.ttzclib.module.recharge.mycustomview.InputDrawMoneyPwdDialog;
import com.talviren.ttzclib.module.recharge.mycustomview.RechargeCopyMessageDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.talviren.ttzc.ProxyServerRule.json;
import static com.talviren.ttzc.ProxyServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The recharge dialogs and adapters as a caller's FragmentActivity uses them, with the recharge
 * server's answers from MockWebServer as the proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeDialogsTest {
    /**
     * Supplies answer, json and waitFor used below, and each network test registers its recharge
     * answer on it before it shows a dialog.
     */
    @Rule
    public ProxyServerRule proxy = new ProxyServerRule();

    /**
     * setup takes the activity through create, start, resume and visible, so dialogs can be shown
     * at once, and the controller is kept so that later lifecycle and recreate calls act on the
     * same activity.
     */
    private final ActivityController<FragmentActivity> hostController = Robolectric.buildActivity(FragmentActivity.class).setup();
    /**
     * Not final because rotate replaces it with the recreated activity, and later fragment lookups
     * must use the new activity's manager.
     */
    private FragmentActivity host = hostController.get();
    /**
     * Holds each recharge post's URL-decoded body in arrival order; JUnit makes a new test
     * instance per test, so this list starts empty in every test.
     */
    private final List<String> sent = new ArrayList<>();
    /**
     * Holds the values handed to the dialogs' and the adapter's callbacks, plus "cancel" from the
     * phone dialog's cancel callback.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * When the bank list has one entry, the form starts on that bank. A valid submit posts holder
     * name, bank name, its code "1", card number and an empty zhihang field, in that order, and
     * the exact string match means any change of field order or name fails here.
     */
    @Test
    public void bankCardFormSubmitsAndClosesOnCode200() throws Exception {
        answerRecharge("commitBankCardInfo", 200, "银行卡已提交");
        DrawMoneyMessageDialog form = cardForm("张三");
        assertEquals("工商银行", text(form, R.id.draw_money_tv_choise_bank));
        setText(form, R.id.draw_money_card_number, "6222020000001234");
        click(form, R.id.draw_money_btn_sure);
        // The answer comes back off the main thread, so a single idle is not enough and waitFor
        // waits until the dismissal has happened.
        waitFor(() -> !form.isAdded());
        assertEquals(Arrays.asList("银行卡已提交"), calls);
        assertEquals(Arrays.asList("bank_account=张三&bank_name=工商银行&bank_code=1&bank_cardno=6222020000001234&zhihang="), sent);
    }

    @Test
    public void bankCardFormChecksNumberAndNameAndSendsTypedOtherBank() throws Exception {
        answerRecharge("commitBankCardInfo", 200, "银行卡已提交");
        DrawMoneyMessageDialog form = cardForm(null);
        setText(form, R.id.draw_money_tv_name_people, "李四");
        // A 12-digit number and a 22-digit number are both refused with the same toast, while the
        // 16-digit number used below passes.
        for (String number : new String[]{"622202000000", "6222020000000000001234"}) {
            setText(form, R.id.draw_money_card_number, number);
            click(form, R.id.draw_money_btn_sure);
            assertEquals("输入的银行卡号不正确", ShadowToast.getTextOfLatestToast());
        }
        // A name made of only a space counts as missing; the card number is now valid, so the name
        // check is the one that fires, and none of these refusals sends a post.
        setText(form, R.id.draw_money_tv_name_people, " ");
        setText(form, R.id.draw_money_card_number, "6222020000001234");
        click(form, R.id.draw_money_btn_sure);
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());

        click(form, R.id.draw_money_tv_choise_bank);
        // The form is fragment 0 and the bank picker it opens is fragment 1 in the manager's list.
        DrawMoneyDrawWayDialog picker = (DrawMoneyDrawWayDialog) host.getSupportFragmentManager().getFragments().get(1);
        ListView banks = picker.getView().findViewById(R.id.lv_draw_way);
        // Only one bank was passed in, yet the picker lists two rows: the given bank first and
        // already checked, then the row that the form later shows as "其它银行".
        assertEquals(2, banks.getCount());
        assertTrue(((RadioButton) banks.getAdapter().getView(0, null, banks).findViewById(R.id.rbtn_is_selected)).isChecked());
        // Position 1 and id 1 choose the second row, and a null view is enough for the item click.
        // Idling the looper lets the picker's dismissal finish.
        banks.performItemClick(null, 1, 1);
        shadowOf(getMainLooper()).idle();
        assertFalse(picker.isAdded());
        // Choosing the other-bank row shows the field for typing a bank name. The typed name is
        // then sent as bank_name with bank_code -1.
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.rl_other_bank).getVisibility());
        setText(form, R.id.kaihu_bank_name, "招商银行");
        // The name has to be typed again because the blank-name check above left the field holding
        // a single space.
        setText(form, R.id.draw_money_tv_name_people, "李四");
        click(form, R.id.draw_money_btn_sure);
        waitFor(() -> !form.isAdded());
        assertEquals(Arrays.asList("bank_account=李四&bank_name=招商银行&bank_code=-1&bank_cardno=6222020000001234&zhihang="), sent);
    }

    /**
     * The other-bank choice must survive a stop and restart of the host and then a full
     * recreation, and the typed-bank field must still be shown after recreation.
     */
    @Test
    public void bankCardFormKeepsThePickedBankOverRestartAndRotation() throws Exception {
        answerRecharge("commitBankCardInfo", 200, "银行卡已提交");
        DrawMoneyMessageDialog form = cardForm("张三");
        click(form, R.id.draw_money_tv_choise_bank);
        ListView banks = ((DialogFragment) host.getSupportFragmentManager().getFragments().get(1)).getView().findViewById(R.id.lv_draw_way);
        banks.performItemClick(null, 1, 1);
        shadowOf(getMainLooper()).idle();
        // Stopping and restarting keeps the same activity and fragment, so the old form reference
        // stays valid here; only the rotate below needs a new one.
        hostController.pause().stop().restart().resume();
        assertEquals("其它银行", text(form, R.id.draw_money_tv_choise_bank));
        form = rotate(form);
        assertEquals("其它银行", text(form, R.id.draw_money_tv_choise_bank));
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.rl_other_bank).getVisibility());
        setText(form, R.id.kaihu_bank_name, "招商银行");
        // The card number is typed only after recreation, so this test does not cover whether
        // typed text survives recreation.
        setText(form, R.id.draw_money_card_number, "6222020000001234");
        click(form, R.id.draw_money_btn_sure);
        waitFor(() -> !calls.isEmpty());
        assertEquals(Arrays.asList("bank_account=张三&bank_name=招商银行&bank_code=-1&bank_cardno=6222020000001234&zhihang="), sent);
    }

    /**
     * A code other than 200 still hands the server's msg to the callback and shows it in a toast,
     * but the form stays open.
     */
    @Test
    public void bankCardFormStaysOpenOnOtherCodesWithTheMessage() throws Exception {
        answerRecharge("commitBankCardInfo", 500, "卡号与姓名不符");
        DrawMoneyMessageDialog form = cardForm("张三");
        setText(form, R.id.draw_money_card_number, "6222020000001234");
        click(form, R.id.draw_money_btn_sure);
        // The test waits on the callback rather than on a dismissal, because the form is expected
        // to stay open.
        waitFor(() -> !calls.isEmpty());
        assertEquals(Arrays.asList("卡号与姓名不符"), calls);
        assertEquals("卡号与姓名不符", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isAdded());
    }

    /**
     * On code 200 only successCallBack runs, with the server's msg. A back press on a fresh dialog
     * runs only cancleCallBack and closes that dialog.
     */
    @Test
    public void phoneBindingReportsSuccessAloneAndBackKeyAsCancel() throws Exception {
        answerRecharge("bindingPhone", 200, "绑定成功");
        HintBindingPhoneDialog.BindingPhoneSuccessCallBack callBack = new HintBindingPhoneDialog.BindingPhoneSuccessCallBack() {
            @Override
            public void successCallBack(String message) {
                calls.add(message);
            }

            @Override
            public void cancleCallBack() {
                calls.add("cancel");
            }
        };
        HintBindingPhoneDialog dialog = show(HintBindingPhoneDialog.getInstance(callBack));
        // An empty phone number is refused with a toast before any post is sent.
        click(dialog, R.id.btn_binding_phone_sure);
        assertEquals("请输入您的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());
        setText(dialog, R.id.et_binding_phone_number, "13800138000");
        click(dialog, R.id.btn_binding_phone_sure);
        waitFor(() -> !dialog.isAdded());
        assertEquals(Arrays.asList("phone=13800138000"), sent);
        assertEquals(Arrays.asList("绑定成功"), calls);

        calls.clear();
        HintBindingPhoneDialog second = show(HintBindingPhoneDialog.getInstance(callBack));
        // The back press goes through the Dialog's own back handling, which cancels it; the idle
        // lets the dismissal complete before isAdded is read.
        second.getDialog().onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertFalse(second.isAdded());
        assertEquals(Arrays.asList("cancel"), calls);
    }

    /**
     * The balance argument and the callback must both survive recreation: the dialog is rotated
     * before it is used, yet its sure button still reaches calls::add.
     */
    @Test
    public void passwordDialogShowsBalanceAndHandsOnSixCharacters() {
        InputDrawMoneyPwdDialog dialog = InputDrawMoneyPwdDialog.getInstance(calls::add);
        Bundle args = new Bundle();
        args.putString("balance", "88.50");
        dialog.setArguments(args);
        dialog = rotate(show(dialog));
        assertEquals("88.50", text(dialog, R.id.tv_money_number));
        // Five characters are refused with a toast and the callback is not called. Six characters
        // are passed on as typed, and the dialog then closes.
        setText(dialog, R.id.piv_password, "12345");
        click(dialog, R.id.btn_input_pwd_sure);
        assertEquals("密码格式有误", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
        setText(dialog, R.id.piv_password, "123456");
        click(dialog, R.id.btn_input_pwd_sure);
        assertEquals(Arrays.asList("123456"), calls);
        assertFalse(dialog.isAdded());
    }

    /**
     * The content argument is shown as given, and the sure button closes the dialog without
     * sending any post.
     */
    @Test
    public void copyDialogShowsContentAndCloses() {
        RechargeCopyMessageDialog dialog = new RechargeCopyMessageDialog();
        Bundle args = new Bundle();
        args.putString("content", "转账备注: 12345");
        dialog.setArguments(args);
        show(dialog);
        assertEquals("转账备注: 12345", text(dialog, R.id.tv_content));
        click(dialog, R.id.btn_sure);
        assertFalse(dialog.isAdded());
    }

    /**
     * A row shows the first constructor argument joined by ￥ to the second argument, and the third
     * argument on the second line. Tapping a row hands its bean and position to the callback and
     * moves the check to that row.
     */
    @Test
    public void payWayTapChecksTheRowAndCallsBack() {
        PayWayLvAdapter adapter = new PayWayLvAdapter((bean, index) -> calls.add(bean.getTitle() + index));
        ListView list = new ListView(host);
        adapter.update(new ArrayList<>(Arrays.asList(new BaseRechargeBean("支付宝", "5000", "单笔限额"), new BaseRechargeBean("银行卡", " ", "到账较慢"))));
        View row = adapter.getView(0, null, list);
        assertEquals("支付宝￥5000", ((TextView) row.findViewById(R.id.lv_pay_way_tv1)).getText().toString());
        assertEquals("单笔限额", ((TextView) row.findViewById(R.id.lv_pay_way_tv2)).getText().toString());
        // payWayChecked builds new rows to read the check, so the check must be kept in the
        // adapter and not in the clicked view.
        adapter.getView(1, null, list).performClick();
        assertEquals(Arrays.asList("银行卡1"), calls);
        assertTrue(payWayChecked(adapter, list, 1));
        assertFalse(payWayChecked(adapter, list, 0));
    }

    /**
     * A second argument of a single space counts as blank, so no ￥ part is added. Calling update
     * again, even with the same items, clears the checked row.
     */
    @Test
    public void payWayBlankLimitAddsNoSuffixAndUpdateClearsTheCheck() {
        PayWayLvAdapter adapter = new PayWayLvAdapter((bean, index) -> calls.add(bean.getTitle()));
        ListView list = new ListView(host);
        ArrayList<BaseRechargeBean> ways = new ArrayList<>(Arrays.asList(new BaseRechargeBean("银行卡", " ", "到账较慢")));
        adapter.update(ways);
        View row = adapter.getView(0, null, list);
        assertEquals("银行卡", ((TextView) row.findViewById(R.id.lv_pay_way_tv1)).getText().toString());
        row.performClick();
        adapter.update(ways);
        assertFalse(payWayChecked(adapter, list, 0));
    }

    /**
     * Answers only POSTs to the named recharge call, with the given code and msg, and records the
     * decoded form body first; any other request line gets null from this handler.
     */
    private void answerRecharge(String call, int code, String msg) {
        proxy.answer(r -> {
            // A request sent through a proxy carries the absolute URL in its request line. The
            // trailing space ends the match at the path, so a longer path, or one with a query
            // string, does not match.
            if (!r.getRequestLine().startsWith("POST http://api.example/3h45gj/ka9f/api/forward/recharge/" + call + " ")) {
                return null;
            }
            try {
                // The whole body is decoded at once, so the recorded string keeps & and = as
                // separators, and the expected strings in the tests read as plain text.
                sent.add(URLDecoder.decode(r.getBody().readUtf8(), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                // Every JVM must support UTF-8, so this branch is not reached; the exception is
                // rethrown unchecked so that it fits the lambda.
                throw new AssertionError(e);
            }
            // msg is placed into the JSON without escaping, so it must not contain quotes or
            // backslashes.
            return json("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":null}");
        });
    }

    /**
     * Wraps the form with calls::add as its callback and a one-bank list (code "1", name "工商银行"),
     * which the tests above expect as the starting choice.
     */
    private DrawMoneyMessageDialog cardForm(String trueName) {
        DrawMoneyMessageDialog form = DrawMoneyMessageDialog.getInstance(trueName, calls::add);
        Bundle args = new Bundle();
        // Stored as a Serializable ArrayList so that the list travels in the fragment's arguments
        // and comes back after recreation.
        args.putSerializable("bankTypeBeans", new ArrayList<>(Arrays.asList(new DrawMoneyOfBankList.BankTypeBean("1", "工商银行", false))));
        form.setArguments(args);
        return show(form);
    }

    private <T extends DialogFragment> T show(T dialog) {
        // The fixed tag is how rotate finds the dialog again in the recreated activity's manager.
        dialog.show(host.getSupportFragmentManager(), "dialog");
        // show only commits a fragment transaction; idling the main looper runs that transaction,
        // so getView is ready for the caller.
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    /** The host turns: the activity is made anew and the dialog comes back from its manager. */
    @SuppressWarnings("unchecked")
    private <T extends DialogFragment> T rotate(T dialog) {
        host = hostController.recreate().get();
        shadowOf(getMainLooper()).idle();
        return (T) host.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /**
     * Idles after the click so that dismissals, toasts and other main-thread work started by the
     * click finish before the next assertion; answers from the network still need waitFor.
     */
    private static void click(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * No idle is needed here, because setting text takes effect at once.
     */
    private static void setText(DialogFragment dialog, int id, String text) {
        ((TextView) dialog.getView().findViewById(id)).setText(text);
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /**
     * Builds a fresh row with no view to reuse, so the checked state it reads comes from the
     * adapter alone.
     */
    private static boolean payWayChecked(PayWayLvAdapter adapter, ListView list, int position) {
        return ((RadioButton) adapter.getView(position, null, list).findViewById(R.id.lv_pay_way_rbtn)).isChecked();
    }
}
