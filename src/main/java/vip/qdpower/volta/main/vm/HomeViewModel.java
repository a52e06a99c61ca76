/*
 * Connects a web page shown in the fragment's WebView to native phone features. loadUrl asks the
 * server for the page address in the current language and loads it, or shows the error layout if
 * that fails. The page then sends numbered requests to requestH5Url, which handles them with
 * shared preferences, other activities, language settings, QR-code saving, version info and link
 * opening. Every reply is built as an H5ParamsForm with an action number and a rel payload, turned
 * into JSON, and passed back through onCallBack into the page's JavaScript onCallBack function.
 * All of this uses dataBinding, so the binding must be attached before any request comes in.
 */
package vip.qdpower.volta.main.vm;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravefen.databinding.http.ApiRepertory;
import com.dravefen.databinding.http.BaseDataBean;
import com.dravefen.databinding.rxjava3.CommonDisposableObserver;
import com.dravefen.databinding.rxjava3.ComposeUtil;
import com.dravefen.databinding.vm.BaseViewModel;
import com.dravefen.utils.AppUtils;
import com.dravefen.utils.DpUtil;
import com.dravefen.utils.FileUtil;
import com.dravefen.utils.GsonUtils;
import com.dravefen.utils.LanguageUtil;
import com.dravefen.utils.SPUtils;
import com.dravefen.utils.TimeUtil;
import com.dravefen.utils.VersionUtils;
import com.king.zxing.util.CodeUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.FragmentHomeBinding;
import vip.qdpower.volta.http.ApiService;
import vip.qdpower.volta.main.activity.BluFiConfigureActivity;
import vip.qdpower.volta.main.bean.H5ParamsForm;
import vip.qdpower.volta.main.bean.H5UrlBean;
import vip.qdpower.volta.main.bean.LanguageBean;
import vip.qdpower.volta.main.bean.MapBean;
import vip.qdpower.volta.main.bean.VersionBean;
import vip.qdpower.volta.zxing.activity.CustomScanningActivity;

public class HomeViewModel extends BaseViewModel<FragmentHomeBinding, Object> {

    private static final String TAG = "HomeViewModel";

    /**
     * Cleared before a valid page address is loaded; nothing in this class ever sets it to true.
     */
    public boolean isLoadUrlError = false;
    /**
     * A single object reused by every action-10 reply, so each reply overwrites the version stored
     * in it before it is sent.
     */
    private VersionBean mVersionBean = new VersionBean();
    /**
     * Filled in on the first QR-save request and kept for later calls, because the permission set
     * depends only on the OS level.
     */
    private String[] filePermissions = null;

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The request sends the app-key string and the language code. The reply must be marked
     * successful and carry a non-empty h5Url before the WebView navigates. A missing rel, an empty
     * URL, a failed flag or a network error all show errorLayout instead.
     */
    public void loadUrl() {
        String languageTitle = LanguageUtil.getCurrentLanguage(false);
        Observable<BaseDataBean<H5UrlBean>> observable = ApiRepertory
                .getInstance()
                .getApiService(ApiService.class)
                .getH5UrlConfig("YOUR_APP_KEY", languageTitle);

        CommonDisposableObserver<BaseDataBean<H5UrlBean>> observer = new CommonDisposableObserver<BaseDataBean<H5UrlBean>>(mView) {
            @Override
            public void onNext(BaseDataBean<H5UrlBean> h5UrlBean) {
                String h5Url = null;
                H5UrlBean rel = h5UrlBean.getRel();
                if (rel != null) {
                    h5Url = rel.getH5Url();
                }
                if (h5UrlBean.isSuccess() && !TextUtils.isEmpty(h5Url)) {
                    isLoadUrlError = false;
                    dataBinding.web.getWebView().loadUrl(h5Url);
                } else {
                    dataBinding.errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dataBinding.errorLayout.setVisibility(View.VISIBLE);
            }
        };
        observable.compose(ComposeUtil.compose(mView)).subscribeWith(observer);
        // Registers the observer with addDisposable, like the other subscriptions in these view
        // models.
        addDisposable(observer);
    }

    /**
     * Action numbers not listed here fall through the switch with no reply. For the data-based
     * cases, a payload that parses to null is ignored and no reply is sent.
     */
    public void requestH5Url(H5ParamsForm<Object, String> paramsForm) {
        //行为编号：1-保存数据；2-读取数据；3-删除数据；4-配网；5-扫描二维码；6-更改语言；7-获取当前系统语言；8-获取当前系统语言以及时区；9-保存二维码到相册；10-获取当前版本信息;11-下载新版本;12-获取APPKey;
        switch (paramsForm.getAction()) {
            case 1:
                String data = paramsForm.getData();
                MapBean mapBean = GsonUtils.getInstance().fromJson(data, MapBean.class);
                // For example, data {"key":"a","value":"b"} stores "b" under preference key "a".
                if (mapBean != null) {
                    SPUtils.putString(mapBean.getKey(), mapBean.getValue());
                }
                break;
            case 2:
                data = paramsForm.getData();
                mapBean = GsonUtils.getInstance().fromJson(data, MapBean.class);
                if (mapBean != null) {
                    // Replies with the same key and the stored value, or an empty string if the
                    // key was never saved.
                    mapBean.setValue(SPUtils.getString(mapBean.getKey(), ""));
                    onCallBackMap(2, mapBean);
                }
                break;
            case 3:
                data = paramsForm.getData();
                mapBean = GsonUtils.getInstance().fromJson(data, MapBean.class);
                if (mapBean != null) {
                    // Deleting writes an empty string rather than removing the key, so a later
                    // action-2 read returns "" either way.
                    SPUtils.putString(mapBean.getKey(), "");
                }
                break;
            case 4:
                BluFiConfigureActivity.startActivity(dataBinding.getRoot().getContext());
                break;
            case 5:
                CustomScanningActivity.startActivity(dataBinding.getRoot().getContext());
                break;
            case 6:
                data = paramsForm.getData();
                LanguageBean languageBean = GsonUtils.getInstance().fromJson(data, LanguageBean.class);
                if (languageBean != null) {
                    // Only saves the chosen language under KEY_LANGUAGE. Nothing here reloads the
                    // page or changes the app's locale.
                    SPUtils.putString("KEY_LANGUAGE", languageBean.getLanguage());
                }
                break;
            case 7:
                String currentLanguage = LanguageUtil.getCurrentLanguage(false);
                languageBean = new LanguageBean();
                languageBean.setLanguage(currentLanguage);
                H5ParamsForm<Object, Object> form = new H5ParamsForm<>();
                form.setAction(7);
                form.setRel(languageBean);
                onCallBack(form);
                break;
            case 8:
                // Same as action 7 except it passes true to getCurrentLanguage and also adds the
                // time zone.
                currentLanguage = LanguageUtil.getCurrentLanguage(true);
                languageBean = new LanguageBean();
                languageBean.setLanguage(currentLanguage);
                languageBean.setTimeZone(TimeUtil.getTimeZone());
                form = new H5ParamsForm<>();
                form.setAction(8);
                form.setRel(languageBean);
                onCallBack(form);
                break;
            case 9:
                // The data string is the text to encode. The result reaches the page later as an
                // action-9 reply.
                qrCodeSavePermissions(paramsForm.getData());
                break;
            case 10:
                H5ParamsForm<Object, Object> versionForm = new H5ParamsForm<>();
                versionForm.setAction(10);
                mVersionBean.setVersion(VersionUtils.getVersionName(AppUtils.getAppContext()));
                versionForm.setRel(mVersionBean);
                onCallBack(versionForm);
                break;
            case 11:
                // The data string is opened as a URI with ACTION_VIEW. No reply goes back to the
                // page, even when this fails.
                downLoadApk(paramsForm.getData());
                break;
            case 12:
                H5ParamsForm<Object, Object> appKeyForm = new H5ParamsForm<>();
                appKeyForm.setAction(12);
                appKeyForm.setRel("YOUR_APP_KEY");
                onCallBack(appKeyForm);
                break;
        }
    }

    /**
     * This is the only way replies reach the page. The JSON becomes the single-quoted string
     * argument of a javascript: URL run in the WebView.
     */
    public void onCallBack(H5ParamsForm<?, ?> paramsForm) {
        String resultJson = GsonUtils.getInstance().toJson(paramsForm);
        Log.d("shiyong", "resultJson: " + resultJson);
        // 转义后作为JS单引号字符串传入，保证H5拿到原始JSON
        String escapedJson = resultJson.replace("\\", "\\\\").replace("'", "\\'");
        dataBinding.web.getWebView().loadUrl("javascript:onCallBack('" + escapedJson + "')");
    }

    public void onCallBackMap(int action, MapBean mapBean) {
        H5ParamsForm<Object, Object> paramsForm = new H5ParamsForm<>();
        paramsForm.setAction(action);
        paramsForm.setRel(mapBean);
        onCallBack(paramsForm);
    }

    /**
     * Used outside this class to send a scanned code to the page as an action-5 reply, which
     * answers the scan opened by action 5.
     */
    public void onCallBackScan(String scanData) {
        H5ParamsForm<Object, Object> paramsForm = new H5ParamsForm<>();
        paramsForm.setAction(5);
        paramsForm.setRel(scanData);
        onCallBack(paramsForm);
    }

    /**
     * On Android 13 and later (TIRAMISU) only READ_MEDIA_IMAGES is requested. Older versions ask
     * for external storage write and read. Denial sends result 3 to the page. Granting goes on to
     * create and save the QR code.
     */
    public void qrCodeSavePermissions(String shareUrl) {
        if (filePermissions == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                filePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                filePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
            }
        }
        dataBinding.getFragment().requestPermissions(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    createQRCodeSave(shareUrl);
                } else {
                    createQRCodeSaveResult(3);
                }
            }
        }, filePermissions);
    }

    public void createQRCodeSave(String shareUrl) {
        // An empty URL returns here without any action-9 reply, so the page gets no result for it.
        if (TextUtils.isEmpty(shareUrl)) return;

        CommonDisposableObserver<String> observer = new CommonDisposableObserver<String>(mView) {
            @Override
            public void onNext(String filePath) {
                if (!TextUtils.isEmpty(filePath)) {
                    // Result 1 means a non-empty saved path was returned. Result 2 covers an empty
                    // path or an error during the stream.
                    createQRCodeSaveResult(1);
                } else {
                    createQRCodeSaveResult(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                createQRCodeSaveResult(2);
            }
        };
        Observable.just(shareUrl)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // The launcher icon, taken as a bitmap, is placed in the centre of a QR
                        // code 160 dp wide, converted to pixels.
                        Bitmap logoBt = ((BitmapDrawable) ContextCompat.getDrawable(AppUtils.getAppContext(), R.mipmap.ic_launcher)).getBitmap();
                        Bitmap bitmap = CodeUtils.createQRCode(s, DpUtil.dp2px(160), logoBt);
                        // The image goes into the public Pictures directory. mkdirs makes sure the
                        // directory exists before saving.
                        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        file.mkdirs();
                        try {
                            Thread.sleep(500);
                            File savedFile = FileUtil.saveImgFile(AppUtils.getAppContext(), bitmap, file.getAbsolutePath());
                            if (savedFile != null) {
                                return savedFile.getAbsolutePath();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "保存失败", e);
                            // If the first save throws, one more attempt is made with the same
                            // bitmap and folder. If that also fails, or returns null, the method
                            // returns an empty string, which the observer reports as result 2.
                            try {
                                File savedFile = FileUtil.saveImgFile(AppUtils.getAppContext(), bitmap, file.getAbsolutePath());
                                if (savedFile != null) {
                                    return savedFile.getAbsolutePath();
                                }
                            } catch (Exception e1) {
                                Log.e(TAG, "保存失败", e1);
                            }
                        }
                        return "";
                    }
                })
                .compose(ComposeUtil.compose(mView, true)).subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Sends the QR-save outcome as an action-9 reply: 1 saved, 2 failed, 3 permission denied.
     */
    public void createQRCodeSaveResult(int result) {
        H5ParamsForm<Object, Object> paramsForm = new H5ParamsForm<>();
        paramsForm.setAction(9);
        paramsForm.setRel(result);
        onCallBack(paramsForm);
    }

    /**
     * Exceptions here are only logged, for example when no app can handle the URI, and the page
     * gets no reply.
     */
    private void downLoadApk(String data) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(data));
            dataBinding.getRoot().getContext().startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "downLoadApk: 新版本下载失败");
        }
    }
}
