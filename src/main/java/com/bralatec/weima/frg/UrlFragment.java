/*
 * Shows a web page in the WebView supplied by BaseWebViewFragment, with an optional header title
 * taken from the fragment arguments. When the activity is created, it clears all WebView cookies,
 * lets the base class set up, and then reads the arguments to configure the header and load the
 * URL after clearing the cache.
 */
package com.bralatec.weima.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import com.bralatec.weima.base.BaseWebViewFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.helper.LogHelper;

import net.garlato.zhwstation.R;

public class UrlFragment extends BaseWebViewFragment {
    private View relIncHeadTitle;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Cookies are cleared before the base class runs, so the page starts without cookies from
        // earlier sessions.
        clearCookies(context);
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        this.relIncHeadTitle = getView().findViewById(R.id.rel_inc_head_title);
        // With no arguments, the header is left as is and nothing is loaded.
        if (bundle != null) {
            if (bundle.getString("title") != null) {
                TextView txvHeadTitle = getView().findViewById(R.id.txv_head_title);
                txvHeadTitle.setText(bundle.getString("title"));
                // The back listener is attached only when a title is given; without one, the whole
                // header row is hidden.
                getView().findViewById(R.id.imv_head_left).setOnClickListener(v -> onBackClick(v));
            } else {
                relIncHeadTitle.setVisibility(View.GONE);
            }

            getWebView().clearCache(true);
            // A missing URL argument falls back to an empty string.
            String url = bundle.getString(KeyHelper.getKeyName(4), "");

            LogHelper.getInstance().debug(UrlFragment.class.getName(), url);
            getWebView().loadUrl(url);
        }
    }

    private void onBackClick(View view) {
        finishFragment();
    }

    /**
     * createInstance must run before CookieSyncManager.getInstance, which the sync call below
     * relies on.
     */
    private void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        android.webkit.CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
}
