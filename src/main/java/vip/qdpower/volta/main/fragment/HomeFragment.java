package vip.qdpower.volta.main.fragment;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.dravefen.databinding.DataBindingFragment;
import com.dravefen.databinding.glide.GlideEngine;
import com.dravefen.utils.AppUtils;
import com.dravefen.utils.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.FragmentHomeBinding;
import vip.qdpower.volta.main.bean.H5ParamsForm;
import vip.qdpower.volta.main.vm.HomeViewModel;
import vip.qdpower.volta.view.web.BaseWebView;
import vip.qdpower.volta.zxing.event.ScanCodeResultEvent;

public class HomeFragment extends DataBindingFragment<HomeViewModel, FragmentHomeBinding> {


    /**
     * Set once in initData and used only to size the spacer view at the top of the layout.
     */
    private int statusBarHeight;


    /**
     * The WebView's pending file-chooser request. It is set in onShowFileChooser and reset to null
     * as soon as a value is delivered, so each request is answered at most once and later picker
     * results are ignored.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private final int RESULT_CODE_PICK_FROM_ALBUM_BELLOW_LOLLILOP = 0x0001;
    private final int RESULT_CODE_PICK_FROM_ALBUM_ABOVE_LOLLILOP = 0x0002;


    @Override
    protected HomeViewModel createViewModel() {
        // The instance is created directly from the application-scoped factory, then stored in the
        // inherited viewModel field and returned.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(AppUtils.getApp()).create(HomeViewModel.class);

        return viewModel;
    }


    @Override
    protected void initData() {
        // Needed so onCallBackScan receives ScanCodeResultEvent; onDestroy balances it with
        // unregister.
        EventBus.getDefault().register(this);

        dataBinding.setFragment(this);
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Makes the spacer exactly as tall as the status bar, so page content starts below it.
        dataBinding.statusBarView.getLayoutParams().height = statusBarHeight;
        dataBinding.web.getWebView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });


        // Runs before viewModel.loadUrl, so the clients set here are already attached when a page
        // starts loading.
        initWebView();

        viewModel.loadUrl();
    }


    private void initWebView() {
        dataBinding.web.getWebView().requestFocus();
        dataBinding.web.getWebView().requestFocusFromTouch();
        // Clears the background colour, and also the background drawable's alpha when one exists,
        // so the WebView is see-through while a page loads.
        dataBinding.web.getWebView().setBackgroundColor(0);
        if (dataBinding.web.getWebView().getBackground() != null) {
            dataBinding.web.getWebView().getBackground().setAlpha(0);
        }

        dataBinding.web.getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不用缓存
        dataBinding.web.getWebView().setWebViewClient(new WebViewClient() {
            private boolean isInterceptUrl(String url) {
                return url.startsWith("qd://qdpower.vip");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isInterceptUrl(url)) {
                    // getQueryParameter decodes the value. When the query has no "params", the
                    // value is null and no request is made.
                    String params = Uri.parse(url).getQueryParameter("params");
                    H5ParamsForm h5ParamsForm = GsonUtils.getInstance().fromJson(params, H5ParamsForm.class);

                    if (h5ParamsForm != null) {
                        // Rebuilds the form so its data is always text. A String is passed on
                        // unchanged, and any other value, such as a nested JSON object, is
                        // serialised back into JSON text.
                        H5ParamsForm<Object, String> newForm = new H5ParamsForm<>();
                        newForm.setAction(h5ParamsForm.getAction());

                        Object data = h5ParamsForm.getData();
                        if (data != null) {
                            newForm.setData(data instanceof String ? (String)data : GsonUtils.getInstance().toJson(data));
                        }

                        viewModel.requestH5Url(newForm);
                    }

                    // Returns true even when the params could not be parsed, so the WebView never
                    // tries to navigate to the custom scheme itself.
                    return true;
                }


                //tel: 调起拨号，其他非 http 链接不加载
                if (url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    final Intent invokeIntent = new Intent(Intent.ACTION_DIAL);
                    invokeIntent.setData(uri);
                    startActivity(invokeIntent);
                    return true;
                } else if (!url.startsWith("http")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (url != null) {
                    // A URL that has a scheme separator but is not a plain web URL is treated as a
                    // link to another app. It is launched only when some activity can resolve it,
                    // and if nothing resolves it or resolving throws, the default handling runs
                    // instead.
                    if (!Patterns.WEB_URL.matcher(url).matches() && url.contains("://")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));

                            List<ResolveInfo> activities = getContext().getPackageManager().queryIntentActivities(intent, 0);

                            if (!activities.isEmpty()) {
                                startActivity(intent);
                            } else {
                                super.onPageStarted(view, url, favicon);
                            }
                        } catch (Exception ex) {
                            super.onPageStarted(view, url, favicon);
                        }
                    } else {
                        super.onPageStarted(view, url, favicon);
                    }
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished also fires after a failed load, so the overlay follows the flag
                // that onReceivedError sets.
                dataBinding.errorLayout.setVisibility(viewModel.isLoadUrlError ? View.VISIBLE : View.GONE);
                hideLoading();
                view.getTitle();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                dataBinding.errorLayout.setVisibility(View.VISIBLE);
                // The flag is kept in the view model, so the error state survives until
                // onPageFinished reads it.
                viewModel.isLoadUrlError = true;

                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError e) {
                super.onReceivedSslError(view, handler, e);
            }
        });


        dataBinding.web.getWebView().setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Passes the progress value (0–100) to the listener that BaseWebView holds, if one
                // has been set.
                BaseWebView.IOnProgressUpdate onProgressUpdate = dataBinding.web.getWebView().getOnProgressUpdate();

                if (onProgressUpdate != null) {
                    onProgressUpdate.onProgressUpdate(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            //监听系统图片选择的回调
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means the WebView waits for a value on this callback; startAlbum
                // or onCancel must deliver it.
                mUploadCallbackAboveL = filePathCallback;
                startAlbum();
                return true;
            }
        });
    }


    /**
     * Bound through dataBinding.setFragment. Tapping the error overlay retries the page load.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.errorLayout) {
            viewModel.loadUrl();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dataBinding.web.getWebView().onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not just this one.
        dataBinding.web.getWebView().resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        dataBinding.web.getWebView().onPause();
        dataBinding.web.getWebView().pauseTimers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroy() {

        // Teardown order: load a blank page, clear history, detach the view from its parent, and
        // only then destroy it. The view has to be detached before destroy, and the EventBus
        // registration from initData is removed afterwards.
        dataBinding.web.getWebView().loadDataWithBaseURL(null, "", "text/html", "utf-8", null);//退出的时候加载一个空页面
        dataBinding.web.getWebView().clearHistory();
        ((ViewGroup) dataBinding.web.getWebView().getParent()).removeView(dataBinding.web.getWebView());
        dataBinding.web.getWebView().destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Returns true when a history step was used, so the caller can consume the back press; false
     * lets the caller handle it.
     */
    public boolean goBack() {
        if (dataBinding.web.getWebView().canGoBack()) {
            dataBinding.web.getWebView().goBack();
            return true;
        }

        return false;
    }


    public void startAlbum(){
        // Opens an image-only gallery limited to one selection, with thumbnails loaded through
        // Glide. The outcome is delivered to mUploadCallbackAboveL.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if(result != null){
                            for (LocalMedia media : result) {
                                String realPath = media.getRealPath();
                                if (realPath == null && null != mUploadCallbackAboveL) {
                                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                                    mUploadCallbackAboveL = null;
                                } else {
                                    if (null != mUploadCallbackAboveL) {
                                        if (realPath != null) {
                                            Uri fileUri = Uri.fromFile(new File(realPath));
                                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{fileUri});
                                            mUploadCallbackAboveL = null;
                                        }
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onCancel() {
                        // WebView opens no new chooser until the pending request gets a value.
                        if (null != mUploadCallbackAboveL) {
                            // Delivering null tells the WebView the chooser was cancelled.
                            mUploadCallbackAboveL.onReceiveValue(null);
                            mUploadCallbackAboveL = null;
                        }
                    }
                });
    }


    /**
     * Uses EventBus's default thread mode, so this runs on the thread that posted the event.
     */
    @Subscribe
    public void onCallBackScan(ScanCodeResultEvent event) {
        viewModel.onCallBackScan(event.getQrResult());
    }
}
