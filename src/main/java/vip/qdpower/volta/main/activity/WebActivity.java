/*
 * Full-screen page viewer. onCreate inflates activity_web through data binding and gives the
 * layout this activity as its activity variable, which is how the back icon reaches onClick. It
 * then shows the "title" extra and loads the "url" extra into the WebView. onDestroy tears that
 * WebView down before the activity goes.
 */
package vip.qdpower.volta.main.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.ActivityWebBinding;

/**
 * Shows the page of the "url" extra under the "title" extra; the back control closes the screen.
 */
public class WebActivity extends AppCompatActivity {
    private ActivityWebBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        // The layout's back icon calls onClick on this object, so the variable must be set before
        // the user can tap it.
        dataBinding.setActivity(this);
        dataBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        // Links inside the page open in this WebView, not in a browser.
        dataBinding.webView.setWebViewClient(new WebViewClient());
        dataBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, so it releases its page while the
        // activity still exists.
        dataBinding.webView.destroy();
        super.onDestroy();
    }
}
