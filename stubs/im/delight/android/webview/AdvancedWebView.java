package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for AdvancedWebView (not served here): a WebView that reports page start (b), finish (c), error (a)
 * and downloads (e) to its listener.
 */
public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void i(Activity activity, d_2 listener) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.b(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.c(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                listener.a(errorCode, description, failingUrl);
            }
        });
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> listener.e(url, userAgent,
                contentDisposition, contentLength, mimeType, URLUtil.guessFileName(url, contentDisposition, mimeType)));
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * Listener: a error, b page started, c page finished, d external page request, e download requested.
     */
    public interface d_2 {
        void a(int errorCode, String description, String failingUrl);

        void b(String url, Bitmap favicon);

        void c(String url);

        void d(String url);

        void e(String url, String userAgent, String contentDisposition, long contentLength, String mimeType,
               String filename);
    }
}
