package com.xm.ark.adcore.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ad SDK's web page fragment, which is not served: a page (web view in a
 * content layout) with a loading view and an error layout, and the members a progress client uses.
 */
public class BaseWebViewFragment extends Fragment {
    public boolean ignoreNextComplete;
    public boolean loadFailed;
    public FrameLayout errorLayout;
    public WebView webView;
    public ViewGroup contentLayout;
    public View loadingView;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable timeoutRunnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        contentLayout = new FrameLayout(context);
        webView = new WebView(context);
        contentLayout.addView(webView);
        errorLayout = new FrameLayout(context);
        errorLayout.setVisibility(View.GONE);
        loadingView = new ProgressBar(context);
        root.addView(contentLayout);
        root.addView(errorLayout);
        root.addView(loadingView);
        return root;
    }

    public void hideLoadingPage() {
        loadingView.setVisibility(View.GONE);
    }

    public void showErrorPage() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    public Activity getHostActivity() {
        return getActivity();
    }
}
