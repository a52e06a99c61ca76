/*
 * WebView subclass that turns on JavaScript and DOM storage and installs a WebChromeClient in its
 * constructor. That client passes each progress value from onProgressChanged, 0 to 100, to the
 * listener most recently stored with setOnProgressUpdate.
 */
package vip.qdpower.volta.view.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The WebView of the H5 pages: JavaScript and DOM storage on, and the page's loading progress
 * reported to an IOnProgressUpdate. A caller that sets its own WebChromeClient forwards
 * onProgressChanged to getOnProgressUpdate() to keep the progress display working.
 */
public class BaseWebView extends WebView {

    public interface IOnProgressUpdate {
        void onProgressUpdate(int progress);
    }

    private IOnProgressUpdate onProgressUpdate;

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The listener may be set after construction or never, so each callback checks for
                // null.
                if (onProgressUpdate != null) {
                    onProgressUpdate.onProgressUpdate(newProgress);
                }
            }
        });
    }

    /**
     * Exposed because a replacement WebChromeClient replaces the one installed above, and it can
     * only keep progress reporting alive by calling this listener itself.
     */
    public IOnProgressUpdate getOnProgressUpdate() {
        return onProgressUpdate;
    }

    public void setOnProgressUpdate(IOnProgressUpdate onProgressUpdate) {
        this.onProgressUpdate = onProgressUpdate;
    }
}
