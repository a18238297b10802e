/*
 * Inflates the web view layout and enables JavaScript. Subclasses load content through getWebView,
 * which returns null until onCreateView has run.
 */
package com.bralatec.weima.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.garlato.zhwstation.R;

/**
 * Page with the common header and a WebView that keeps links inside it.
 */
public class BaseWebViewFragment extends BaseFragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        return view;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed here, so it cannot be used once the fragment's view is gone;
        // the next onCreateView creates a new one.
        webView.destroy();
        super.onDestroyView();
    }
}
