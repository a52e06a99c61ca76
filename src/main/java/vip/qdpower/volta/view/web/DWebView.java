/*
 * FrameLayout that inflates view_webview into itself and registers a progress listener on the
 * inner BaseWebView. Callers get the web view through getWebView and never handle the progress bar
 * themselves.
 */
package vip.qdpower.volta.view.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import vip.qdpower.volta.databinding.ViewWebviewBinding;

/**
 * A BaseWebView with a progress bar over its top edge (view_webview): the bar follows the page's
 * loading progress and hides when it reaches 100.
 */
public class DWebView extends FrameLayout {

    private final ViewWebviewBinding binding;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewWebviewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.webView.setOnProgressUpdate(new BaseWebView.IOnProgressUpdate() {
            @Override
            public void onProgressUpdate(int progress) {
                binding.progressBar.setProgress(progress);
                // Any value below 100, for example 35 mid-load, keeps the bar visible. At 100 the
                // bar is removed from the layout, and a later load reporting lower values brings
                // it back.
                binding.progressBar.setVisibility(progress < 100 ? VISIBLE : GONE);
            }
        });
    }

    public BaseWebView getWebView() {
        return binding.webView;
    }
}
