package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.xm.ark.adcore.web.BaseWebViewFragment;
import com.xm.ark.base.utils.device.Machine;

import java.util.Objects;

public class WebViewProgressClient extends WebChromeClient {
    public final BaseWebViewFragment fragment;

    public WebViewProgressClient(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        String currentUrl = fragment.url;
        PrefsKeys.key("");

        if (newProgress >= 100) {
            if (fragment.ignoreNextComplete) {
                fragment.ignoreNextComplete = false;
                return;
            } else {
                if (!fragment.loadFailed) {
                    BaseWebViewFragment fragment = this.fragment;
                    fragment.hideLoadingPage();
                    FrameLayout frameLayout = this.fragment.errorLayout;
                    if (frameLayout != null && frameLayout.getVisibility() != View.GONE) {
                        this.fragment.errorLayout.setVisibility(View.GONE);
                    }

                    WebView webView1 = this.fragment.webView;
                    if (webView1 != null && webView1.getVisibility() != View.VISIBLE) {
                        this.fragment.webView.setVisibility(View.VISIBLE);
                    }

                    ViewGroup viewGroup = this.fragment.contentLayout;
                    if (viewGroup != null && viewGroup.getVisibility() != View.VISIBLE) {
                        this.fragment.contentLayout.setVisibility(View.VISIBLE);
                    }

                    Objects.requireNonNull(this.fragment);
                } else {
                    FrameLayout frameLayout = this.fragment.errorLayout;
                    if (frameLayout != null && frameLayout.getVisibility() != View.VISIBLE) {
                        this.fragment.errorLayout.setVisibility(View.VISIBLE);
                    }

                    this.fragment.hideLoadingPage();
                    this.fragment.showErrorPage();
                    ViewGroup viewGroup = this.fragment.contentLayout;
                    if (viewGroup != null && viewGroup.getVisibility() != 4) {
                        this.fragment.contentLayout.setVisibility(4);
                    }

                    this.fragment.loadFailed = false;
                }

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
