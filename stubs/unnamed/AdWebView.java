// Stand-in for ad-SDK internals (the ad's web view, package lost): a WebView that reports page
// start, change, progress and finish to its listener.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebView extends WebView {
    public interface Listener {
        void onPageStarted(String url);

        void onPageChanged(String url);

        void onProgressChanged(int progress);

        void onPageFinished(String url);
    }

    public AdWebView(Context context, final Listener listener) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onPageStarted(url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                listener.onPageChanged(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinished(url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                listener.onProgressChanged(newProgress);
            }
        });
    }
}
