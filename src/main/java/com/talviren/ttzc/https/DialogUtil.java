/*
 * Builds the app's dialogs: a two-button system alert, a full-width list sheet pinned to the
 * bottom of the screen, and two loading dialogs that share the loading_dialog style. The alert and
 * bottom-sheet helpers show their dialog before returning it. The loading helpers only build
 * theirs, so the caller decides when to show and dismiss it.
 */
package com.talviren.ttzc.https;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talviren.ttzc.R;
import com.talviren.ttzc.base.SimpleAdapter;

/**
 * Function: Dialog util.
 **/
public class DialogUtil {

    /**
     * 弹出系统对话框
     */
    public static AlertDialog.Builder showSysDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        // The negative button has a null listener, so pressing it only closes the dialog. The
        // positive button runs the caller's listener. show() builds and shows an AlertDialog, but
        // the method returns the builder, so the shown dialog is not held anywhere.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setNegativeButton("返回", null);
        dialog.setPositiveButton("确定", listener);
        dialog.show();
        return dialog;
    }

    /**
     * resId is the theme passed to the Dialog constructor. The adapter supplies the rows, and
     * dialogTitle is not read by this body.
     */
    public static <T> Dialog showBottomDialog(int resId, final Context context, SimpleAdapter<T> adapter, String dialogTitle) {
        final Dialog dialog = new Dialog(context, resId);
        // The view is inflated with no parent, so its size comes from the window attributes set
        // below.
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_recycle, null);
        RecyclerView recycler = dialogView.findViewById(R.id.recycler);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen edges
        // instead of stopping at the theme's inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Gravity and the edited attributes are both applied before show(), so the first frame
        // already spans the full width and sits at the bottom.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * The dialog is returned without being shown, so the caller must call show().
     */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        View v = LayoutInflater.from(context).inflate(R.layout.dlg_progress_waite, null);// 得到加载view

        dialog.setContentView(v);// 设置布局

        return dialog;
    }

    public static Dialog createLoadingDialog1(Context context) {
        Dialog dialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        View v = LayoutInflater.from(context).inflate(R.layout.progress_loading, null);// 得到加载view
        dialog.setContentView(v);// 设置布局
        // This matches createLoadingDialog except for the layout and this flag. A tap outside the
        // dialog does not dismiss it, while the back key can still cancel it by the Dialog
        // default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
