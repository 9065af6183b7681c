/*
 * Drives the web fragment's loading, error and content views from page progress. Below 100 it
 * records a failure on the fragment's loadFailed flag when the host has no network, and at 100 it
 * reads that flag to show either the page or the error page. The fragment's ignoreNextComplete
 * flag skips exactly one completion, and each completion that is handled cancels the fragment's
 * pending timeoutRunnable.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.xm.ark.adcore.web.BaseWebViewFragment;
import com.xm.ark.base.utils.device.Machine;

public class WebViewProgressClient extends WebChromeClient {
    public final BaseWebViewFragment fragment;

    public WebViewProgressClient(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        PrefsKeys.key("");

        if (newProgress >= 100) {
            // The flag is cleared and the method returns right away, so this skipped completion
            // changes no views and leaves any pending timeout in place.
            if (fragment.ignoreNextComplete) {
                fragment.ignoreNextComplete = false;
                return;
            } else {
                // On success the loading page is hidden, the error layout is set to GONE, and the
                // web view and content layout are made visible, each only if its visibility
                // differs.
                if (!fragment.loadFailed) {
                    this.fragment.hideLoadingPage();
                    FrameLayout frameLayout = this.fragment.errorLayout;
                    if (frameLayout != null && frameLayout.getVisibility() != View.GONE) {
                        this.fragment.errorLayout.setVisibility(View.GONE);
                    }

                    WebView webView = this.fragment.webView;
                    if (webView != null && webView.getVisibility() != View.VISIBLE) {
                        this.fragment.webView.setVisibility(View.VISIBLE);
                    }

                    ViewGroup viewGroup = this.fragment.contentLayout;
                    if (viewGroup != null && viewGroup.getVisibility() != View.VISIBLE) {
                        this.fragment.contentLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On failure the error layout is shown and the content is hidden. loadFailed
                    // is then reset, so the next load starts without the old failure.
                    FrameLayout frameLayout = this.fragment.errorLayout;
                    if (frameLayout != null && frameLayout.getVisibility() != View.VISIBLE) {
                        this.fragment.errorLayout.setVisibility(View.VISIBLE);
                    }

                    this.fragment.hideLoadingPage();
                    this.fragment.showErrorPage();
                    ViewGroup viewGroup = this.fragment.contentLayout;
                    if (viewGroup != null && viewGroup.getVisibility() != View.INVISIBLE) {
                        this.fragment.contentLayout.setVisibility(View.INVISIBLE);
                    }

                    this.fragment.loadFailed = false;
                }

                // Removing the timeout callback here stops it from firing after the page has
                // already finished, whether the load succeeded or failed.
                Handler handler = this.fragment.handler;
                if (handler != null) {
                    Runnable runnable = this.fragment.timeoutRunnable;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                }

            }
        } else if (!Machine.isNetworkOK(this.fragment.getHostActivity())) {
            this.fragment.loadFailed = true;
        }
    }
}
