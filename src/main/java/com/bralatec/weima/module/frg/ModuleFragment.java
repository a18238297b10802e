/*
 * A base fragment that routes page navigation, loading dialogs, activity launches and network
 * callbacks through its host. The host must implement SwitchFrgListener; setPageTitle, the
 * navigate methods, goBack and finishFragment forward to it and quietly do nothing once onDetach
 * has cleared it. When arguments are present, onActivityCreated works out a page tag, reports it
 * to the host as the title, and registers a local broadcast receiver for an action equal to that
 * tag; onDestroyView unregisters it. Of the ResponseListener callbacks, only onError does work
 * here, and subclasses override the others.
 */
package com.bralatec.weima.module.frg;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.VolleyError;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.listener.FrgFallBackListener;
import com.bralatec.weima.module.listener.ResponseListener;
import com.bralatec.weima.module.listener.SwitchFrgListener;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.WindowManagerUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.module.volley.VolleyErrorUtil;
import com.bralatec.weima.util.dialog.LoadingDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModuleFragment extends Fragment implements FrgFallBackListener, ResponseListener {

    /**
     * Simple class name, set in onActivityCreated; it is null before then.
     */
    protected String pageName;
    /**
     * Set in attachListener and cleared in onDetach; each method that forwards to the host checks
     * it for null.
     */
    private SwitchFrgListener listener;
    /**
     * Shared by showLoading and hideLoading, which synchronize on this fragment.
     */
    public LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * Both are set in onAttach and are not cleared on detach.
     */
    public FragmentActivity activity;
    public Context context;
    /**
     * These two are non-null only from registration in onActivityCreated until onDestroyView, and
     * only when the fragment had arguments.
     */
    private LocalBroadcastManager broadcastManager;
    private ModuleFragmentBroadcastReceiver receiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();

        //Android 6.0对listener的操作
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            attachListener(context);
        }
    }

    public <T> void openPersonalCenter(Class<T> tClass, Bundle bundle) {
        // PersonalCenterActivity is always the activity started; the target class is sent only as
        // its fully qualified name in the string extra.
        openActivityWithName(PersonalCenterActivity.class, tClass.getName(), bundle);
    }

    public <T> void openPersonalCenterForResult(Class<T> tClass, int requestCode, Bundle bundle) {
        // Same as openPersonalCenter, but the result returns to this fragment's onActivityResult
        // under requestCode.
        openActivityForResult(PersonalCenterActivity.class, requestCode, tClass.getName(), bundle);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        //Android 6.0以下对listener的操作
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            attachListener(activity);
        }
    }

    protected void attachListener(Context context) {
        if (context instanceof SwitchFrgListener) {
            listener = (SwitchFrgListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SwitchFrgListener");
        }
    }

    public synchronized void showLoading(String msg) {
        // A newly created dialog is made non-cancelable; an existing one is reused with whatever
        // cancelable setting it already has.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            loadingDialog.setCancelable(false);
            loadingDialog.show(getContext(), msg);
        } else {
            loadingDialog.show(getContext(), msg);
        }
    }

    public synchronized void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Computed per instance, so each subclass logs its own name.
        pageName = getClass().getSimpleName();
        Log.i("所在的Fragment", pageName);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing or empty tag under KeyHelper.getKeyName(17) falls back to the full class
            // name; for example, a subclass a.b.Home with no tag uses "a.b.Home".
            String pageTag = bundle.getString(KeyHelper.getKeyName(17)); //当前页面标签
            if (pageTag == null || pageTag.equals("")) {
                pageTag = getClass().getName();
            }
            // The same tag serves as the title sent to the host and as the broadcast action below.
            setPageTitle(pageTag);

            // A fragment without arguments gets no receiver, so onBroadcastReceived never fires
            // for it.
            broadcastManager = LocalBroadcastManager.getInstance(getContext());
            IntentFilter intentFilter = new IntentFilter();
            // Any local broadcast whose action equals the page tag is delivered to this fragment.
            intentFilter.addAction(pageTag);
            intentFilter.setPriority(Integer.MAX_VALUE);
            receiver = new ModuleFragmentBroadcastReceiver();
            broadcastManager.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Passes each matching broadcast to the overridable hook below.
     */
    private class ModuleFragmentBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcastReceived(context, intent);
        }
    }

    /**
     * Empty by default; a subclass overrides it to react to broadcasts sent to its page tag.
     */
    protected void onBroadcastReceived(Context context, Intent intent) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden first, while the activity window can still be reached.
        hideKeyboard();
        if (receiver != null && broadcastManager != null) {
            // Nulling both fields makes a second call skip unregistering.
            broadcastManager.unregisterReceiver(receiver);
            broadcastManager = null;
            receiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Empty hooks; a subclass overrides the variants its requests produce.
     */
    @Override
    public void onResponse(Object tag, String response) {

    }

    @Override
    public void onResponse(Object tag, JSONObject response) {
        if (isDetached()) {
            return;
        }
    }

    @Override
    public void onResponse(Object tag, JSONArray response) {

    }

    @Override
    public void onError(Object tag, VolleyError error) {
        // msg stays empty when there is no context, so no toast is shown and only an empty debug
        // line is logged.
        String msg = "";
        if (getContext() != null) {
            // VolleyErrorUtil maps the error to a string resource id, which is resolved here and
            // shown as a toast.
            msg = getString(VolleyErrorUtil.getErrorStringRes(error));
            ToastUtil_Old.showDefaultToast(getContext(), msg);
        }
        LogHelper.getInstance().debug(getClass().getName(), msg);
    }

    public void setPageTitle(String title) {
        // The title reaches the host through showFragment; after detach, nothing happens.
        if (listener != null) {
            listener.showFragment(title);
        }
    }

    public void navigate(String pageTag, Bundle bundle, boolean addStack) {
        // navigate always animates and passes no next tag.
        navigateWithTag(pageTag, bundle, null, addStack, true);
    }

    public void navigateWithOptions(String pageTag, Bundle bundle, boolean addStack, boolean useAnim) {
        navigateWithTag(pageTag, bundle, null, addStack, useAnim);
    }

    public void navigateWithTag(String pageTag, Bundle bundle, String nextTag, boolean addStack, boolean useAnim) {
        if (listener != null) {
            // Every navigation variant ends here, and addStack and useAnim pass through unchanged.
            listener.switchFragment(pageTag, bundle, nextTag, addStack, useAnim);
        }
    }

    protected void goBack() {
        // goBack tells the host onFinish before popping; finishFragment pops without that call.
        if (listener != null) {
            listener.onFinish();
            listener.popFragment();
        }
    }

    public void finishFragment() {
        if (listener != null) {
            listener.popFragment();
        }
    }

    public <T> void openActivityWithName(Class<T> tClass, String requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), tClass);
        // requestCode is sent as a string extra under KeyHelper.getKeyName(1), the bundle under
        // KeyHelper.getKeyName(0), and no result is requested.
        intent.putExtra(KeyHelper.getKeyName(1), requestCode);
        intent.putExtra(KeyHelper.getKeyName(0), bundle);
        startActivity(intent);
    }

    public <T> void openActivityAndFinish(Class<T> tClass, Bundle bundle, boolean finish) {
        Intent intent = new Intent();
        intent.setClass(getContext(), tClass);
        // Only the bundle extra is added here, with no string extra as in openActivityWithName.
        intent.putExtra(KeyHelper.getKeyName(0), bundle);
        startActivity(intent);
        // When finish is true, AppManager closes the host activity after the new one has been
        // started.
        if (finish) {
            AppManager.getInstance().finishActivity(getActivity());
        }
    }

    public <T> void openActivity(Class<T> tClass, Bundle bundle) {
        openActivityAndFinish(tClass, bundle, false);
    }

    public <T> void openActivityForResult(Class<T> tClass, int code, String requestCode, Bundle bundle) {
        // code is the numeric request code that comes back in onActivityResult, and requestCode is
        // the string extra; without a context, nothing is started.
        if (getContext() != null) {
            Intent intent = new Intent();
            intent.setClass(getContext(), tClass);
            intent.putExtra(KeyHelper.getKeyName(1), requestCode);
            intent.putExtra(KeyHelper.getKeyName(0), bundle);
            startActivityForResult(intent, code);
        }
    }

    /**
     * Gives the placeholder view the status bar's height.
     */
    protected void initStatusBar(View status) {
        WindowManagerUtil.fitStatusBar(status);
    }

    public void setupLinearRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // A vertical linear layout manager is set before the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Only a BaseQuickAdapter gets the shared empty-state layout; it is inflated with the
        // RecyclerView as parent for layout params but is not attached to it.
        if (adapter instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            ((com.chad.library.adapter.base.BaseQuickAdapter) adapter).setEmptyView(
                    android.view.LayoutInflater.from(getContext()).inflate(net.garlato.zhwstation.R.layout.view_empty_common, recyclerView, false));
        }
    }

    public void showKeyboard(final View view) {
        if (view != null && view.getContext() != null) {
            // Focus and the keyboard request run 200 ms later on the view's message queue, not
            // right away; SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
            final InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.requestFocus();
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                }
            }, 200);
        }
    }

    public void hideKeyboard() {
        Activity act = getActivity();
        if (act == null) {
            return;
        }
        // The decor view's token hides the keyboard for the whole window, whichever view has
        // focus.
        View view = act.getWindow().getDecorView();
        if (view != null && view.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) view
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false unless a subclass overrides it to claim the back press.
        return false;
    }
}
