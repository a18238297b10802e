/*
 * Shows one of two confirm/cancel prompts and reports the user's choice through DialogListener: a
 * platform AlertDialog with a centred message, or the app's Dialog_Text_Middle_Red. Both methods
 * show the dialog and then return it. The listener and content must not be null, because the
 * button handlers call the listener without a check and the span uses content.length().
 */
package com.bralatec.weima.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.widget.TextView;

import com.bralatec.weima.weidgt.dialog.Dialog_Text_Middle_Red;

public class DialogUtil {
    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }

    public static AlertDialog showAlertDialog(Context context, String content, final DialogListener listener) {
        TextView message = new TextView(context);

        SpannableString spanableInfo = new SpannableString(content);

        // 设置显示的内容居中
        spanableInfo.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, content.length(),
                0);

        message.setText(spanableInfo);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("提示").setView(message)
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                }).show();
        return dialog;
    }

    public static Dialog_Text_Middle_Red showMiddleRedDialog(Context context, String content, final DialogListener listener) {
        final Dialog_Text_Middle_Red dialog = new Dialog_Text_Middle_Red(context, true);
        // Only the first content part is used; the other two are passed as empty strings.
        dialog.setContent(content, "", "");
        dialog.setYesButton("确定", () -> confirmAndDismiss(dialog, listener));
        dialog.setNoButton("取消", () -> cancelAndDismiss(dialog, listener));
        dialog.show();
        return dialog;
    }

    static void confirmAndDismiss(Dialog_Text_Middle_Red dialog, DialogListener listener) {
        // The dialog is dismissed before the listener runs, so it is already closed when the
        // callback acts.
        dialog.dismiss();
        listener.onConfirm();
    }

    static void cancelAndDismiss(Dialog_Text_Middle_Red dialog, DialogListener listener) {
        dialog.dismiss();
        listener.onCancel();
    }
}
