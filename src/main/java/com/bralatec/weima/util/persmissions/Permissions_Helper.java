/*
 * Requests groups of runtime permissions through AndPermission, each group keyed by a fixed
 * request code. Each requestPermissions overload first checks the group and, if it is not held,
 * shows a reminder dialog that leads to the system request. A rationale dialog is added when the
 * library asks for one. Both the success and the failure callback go to handlePermissions, which
 * checks the returned list again and reports onGranted or onResult. It shows Permission_Dialog for
 * a permanently denied permission, and can start the whole flow over. The Activity and Fragment
 * paths run in parallel and differ only in which object they pass.
 */
package com.bralatec.weima.util.persmissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.garlato.zhwstation.R;

public class Permissions_Helper {

    // 按请求码对权限进行分组
    private static final Map<Integer, String[]> permissionsByRequest = new HashMap<>();

    static {
        // Code 701 covers storage read/write and both location permissions as one group, so a
        // single request for 701 asks for all four.
        permissionsByRequest.put(701, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        permissionsByRequest.put(703, new String[]{Manifest.permission.CAMERA});
        permissionsByRequest.put(704, new String[]{Manifest.permission.CALL_PHONE});
    }

    /**
     * When AndPermission.hasPermission returns true, onGranted fires at once and no dialog appears. Declining
     * with 我拒绝 reports onResult(code, false). When recursion is true, a refusal that does not lead
     * to the settings dialog asks again with the same message.
     */
    public static void requestPermissions(final Activity context, final int requestCode, final boolean recursion, final perCallback callback, final String message) {
        if (AndPermission.hasPermission(context, permissionsByRequest.get(requestCode))) {
            callback.onGranted(requestCode);
            return;
        }
        // The reminder cannot be cancelled, so the user must pick a button: the positive one
        // starts the system request, and the negative one ends the flow.
        AlertDialog.newBuilder(context)
                .setTitle("温馨提醒")
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("去授予权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AndPermission.with(context)
                                .requestCode(requestCode)
                                .permission(permissionsByRequest.get(requestCode))
                                .rationale(createRationaleListener(context, "app需要一些基础权限用于项目正常运行"))
                                .callback(new PermissionListener() {
                                    @Override
                                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                        // Both outcomes share handlePermissions. From onSucceed
                                        // the granted list passes the check again and ends in
                                        // onGranted; from onFailed the denied list decides between
                                        // the settings dialog and a retry.
                                        handlePermissions(context, callback, requestCode, grantPermissions, recursion, message);
                                    }

                                    @Override
                                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                        handlePermissions(context, callback, requestCode, deniedPermissions, recursion, message);
                                    }
                                }).start();
                    }
                })
                .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(requestCode, false);
                    }
                })
                .show();
    }

    /**
     * Fragment counterpart of the Activity overload: the check uses the host activity, the dialogs
     * use the fragment's context, and AndPermission is started with the fragment itself.
     */
    public static void requestPermissions(final Fragment fragment, final int requestCode, final boolean recursion, final perCallback callback, final String message) {
        String[] permissions = permissionsByRequest.get(requestCode);
        if (AndPermission.hasPermission(fragment.getActivity(), permissions)) {
            callback.onGranted(requestCode);
            return;
        }
        AlertDialog.newBuilder(fragment.getContext()).setTitle("温馨提醒")
                .setCancelable(false).setMessage(message)
                .setPositiveButton("去授予权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AndPermission.with(fragment)
                                .requestCode(requestCode)
                                .permission(permissionsByRequest.get(requestCode))
                                .rationale(createRationaleListener(fragment.getContext(), "app需要一些基础权限用于项目正常运行"))
                                .callback(new PermissionListener() {
                                    @Override
                                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                        handlePermissions(fragment, callback, requestCode, grantPermissions, recursion, message);
                                    }

                                    @Override
                                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                        handlePermissions(fragment, callback, requestCode, deniedPermissions, recursion, message);
                                    }
                                }).start();
                    }
                })
                .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(requestCode, false);
                    }
                })
                .show();
    }

    /**
     * Wraps the library's Rationale in a dialog that cannot be cancelled; resume() lets the
     * library go on with the system request and cancel() abandons it.
     */
    private static RationaleListener createRationaleListener(Context context, final String message) {
        return new RationaleListener() {
            @Override
            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                final Rationale finalRationale = rationale;
                AlertDialog.newBuilder(context)
                        .setTitle("温馨提醒")
                        .setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton("授予权限", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finalRationale.resume();
                            }
                        })
                        .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finalRationale.cancel();
                            }
                        })
                        .show();
            }
        };
    }

    /**
     * context is the Activity or Fragment that started the request, typed Object so one routine
     * serves both; setting records which one it is for the casts below. From onSucceed the list
     * parameter actually holds the granted permissions.
     */
    private static void handlePermissions(final Object context, final perCallback callback, final int requestCode, List<String> deniedPermissions, final boolean recursion, final String message) {
        boolean setting = false;
        if (context instanceof Activity) setting = true;
        else if (context instanceof Fragment) setting = false;
        else
            new ClassCastException("Class Case must be Activity or Fragemnt");
        final String[] finalDeniedPermissions = deniedPermissions.toArray(new String[deniedPermissions.size()]);
        boolean hasPermission;
        if (setting)
            hasPermission = AndPermission.hasPermission((Activity) context, finalDeniedPermissions);
        else
            hasPermission = AndPermission.hasPermission(((Fragment) context).getContext(), finalDeniedPermissions);
        // The returned list decides the outcome here: granted permissions pass the check, and any
        // still-denied one sends control to the else branch.
        if (hasPermission) {
            callback.onGranted(requestCode);
        } else {
            // 打开系统设置页
            if (setting) {
                final Activity activity = (Activity) context;
                // The settings dialog appears only for a permission denied with "don't ask again",
                // because Android no longer shows the system prompt for it.
                if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                    final Permission_Dialog dialog = new Permission_Dialog(activity, requestCode);
                    // Replacing the negative button before show() keeps the settings button but
                    // makes cancel restart the request flow with the same arguments, whatever the
                    // recursion flag is.
                    dialog.getDialogBuilder().setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialog.getSettingService().cancel();
                            requestPermissions(activity, requestCode, recursion, callback, message);
                        }
                    });
                    dialog.show();
                    // onResult(code, true) is reported as soon as the settings dialog appears,
                    // before the user picks a button; the return skips the retry below.
                    callback.onResult(requestCode, true);
                    return;
                }
            } else {
                final Fragment fragment = (Fragment) context;
                if (AndPermission.hasAlwaysDeniedPermission(fragment, deniedPermissions)) {
                    final Permission_Dialog dialog = new Permission_Dialog(fragment.getActivity(), requestCode);
                    dialog.getDialogBuilder().setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialog.getSettingService().cancel();
                            requestPermissions(fragment, requestCode, recursion, callback, message);
                        }
                    });
                    dialog.show();
                    callback.onResult(requestCode, true);
                    return;
                }
            }
            // Reached on an ordinary refusal; open=false tells the caller that no settings dialog
            // was shown.
            callback.onResult(requestCode, false);
            // With recursion on, the reminder comes back after each ordinary refusal, so the loop
            // stops only on a grant, 我拒绝, or the settings dialog.
            if (recursion) {
                if (setting)
                    requestPermissions((Activity) context, requestCode, recursion, callback, message);
                else
                    requestPermissions((Fragment) context, requestCode, recursion, callback, message);
            }
        }
    }

    /**
     * onGranted means the group is held; the open flag in onResult is true only when the settings
     * dialog was shown.
     */
    public interface perCallback {
        void onGranted(int requestCode);

        void onResult(int requestCode, boolean open);
    }
}
