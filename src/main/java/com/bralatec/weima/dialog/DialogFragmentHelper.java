/*
 * Shows a single shared hint dialog: every overload forwards to the full showHintDialog, passing
 * null for any absent title, install info or listener. That method fetches the existing or a new
 * HintDialogFragment and sets its texts, type and listener. It then shows the dialog, or, when it
 * is already showing, schedules a refresh so the visible dialog picks up the new content.
 */
package com.bralatec.weima.dialog;

import android.content.Context;
import android.support.v4.app.FragmentManager;

public class DialogFragmentHelper {

    public static void showHint(Context context, FragmentManager fm, boolean isCancelable,
                                CharSequence bodyText, int type) {
        showHintDialog(context, fm, isCancelable, null, bodyText, type, null, null);
    }

    public static void showHint(Context context, FragmentManager fm, boolean isCancelable,
                                CharSequence title, CharSequence bodyText, int type) {
        showHintDialog(context, fm, isCancelable, title, bodyText, type, null, null);
    }

    public static void showHint(Context context, FragmentManager fm, boolean isCancelable,
                                CharSequence title, CharSequence bodyText, int type, String installInfo) {
        showHintDialog(context, fm, isCancelable, title, bodyText, type, installInfo, null);
    }

    public static HintDialogFragment showHintDialog(Context context, FragmentManager fm, boolean isCancelable,
                                                    CharSequence title, CharSequence bodyText, int type, HintDialogFragment.HintDialogListener listener) {
        return showHintDialog(context, fm, isCancelable, title, bodyText, type, null, listener);
    }

    public static HintDialogFragment showHintDialog(Context context, FragmentManager fm, boolean isCancelable,
                                                    CharSequence title, CharSequence bodyText, int type, String installInfo, HintDialogFragment.HintDialogListener listener) {
        // May return null, in which case nothing is shown and null is returned.
        HintDialogFragment hintDialog = HintDialogFragment.getOrCreate(context, fm);
        if (hintDialog != null) {
            hintDialog.setInstallInfo(installInfo);
            hintDialog.setBodyText(bodyText);
            hintDialog.setTitle(title);
            hintDialog.configureForType(context, type);
            hintDialog.setListener(listener);
            // A dialog already on screen is refreshed rather than shown again; calling this twice
            // in a row replaces the first call's texts, type and listener.
            if (!hintDialog.isDialogShowing()) {
                hintDialog.showDialog(fm, HintDialogFragment.class.getName(), isCancelable);
            } else {
                hintDialog.scheduleRefresh();
            }
        }
        return hintDialog;
    }

}
