/*
 * Base activity that builds a screen's view model and layout binding in a fixed order, then acts
 * as that view model's IView for the loading dialog, failure toasts and finishing. Subclasses
 * supply the view model, the layout id and initData. A permission request keeps one pending
 * callback until its result arrives. onDestroy hides the dialog before destroying the view model.
 */
package com.dravefen.databinding;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravefen.databinding.databinding.DialogLoadingBinding;
import com.dravefen.databinding.vm.BaseViewModel;
import com.dravefen.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Base of the data-binding screens: installSplashScreen(), createViewModel(), the binding from
 * setLayoutId(), the view model gets the binding and this activity as its IView, then initData().
 * showLoading/hideLoading may be called from any thread.
 */
public abstract class DataBindingActivity<VM extends BaseViewModel<B, ?>, B extends ViewDataBinding> extends AppCompatActivity implements IView {
    /**
     * Matched in onRequestPermissionsResult so that results of other requests are ignored.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 0x101;

    protected VM viewModel;
    protected B dataBinding;
    /** 状态栏字体是否深色，在 createViewModel() 中修改 */
    protected boolean isDarkFont = true;

    /**
     * Made on the first showLoading and reused afterwards; it is read and written only inside
     * runOnUiThread.
     */
    private Dialog loadingDialog;
    /**
     * Only one pending request is kept: a second request before the result replaces the first
     * callback.
     */
    private Consumer<Boolean> permissionCallback;

    protected abstract VM createViewModel();

    protected abstract void initData();

    protected abstract int setLayoutId();

    /** 需要启动页（androidx SplashScreen）的 Activity 重写，在 super.onCreate 之前调用 */
    protected void installSplashScreen() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        installSplashScreen();
        super.onCreate(savedInstanceState);
        // Runs before the binding exists, so createViewModel cannot use dataBinding; it is also
        // where isDarkFont is set, which is why ImmersionBar is set up after it.
        viewModel = createViewModel();
        dataBinding = DataBindingUtil.setContentView(this, setLayoutId());
        // init comes before initData, so initData can rely on the view model already holding the
        // binding and this IView.
        viewModel.init(dataBinding, this);
        ImmersionBar.with(this).statusBarDarkFont(isDarkFont).init();
        initData();
    }

    /**
     * Asks for the permissions; callback gets true only when all of them are granted (at once when
     * they already are).
     */
    public void requestPermissions(Consumer<Boolean> callback, String... permissions) {
        // Stops at the first permission not yet granted and asks for the whole array again; an
        // empty array goes straight to accept with true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionCallback = callback;
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSIONS);
                return;
            }
        }
        accept(callback, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS || permissionCallback == null) return;
        Consumer<Boolean> callback = permissionCallback;
        // Cleared before the callback runs, so a callback that starts a new request stores a fresh
        // one.
        permissionCallback = null;
        // An empty result array counts as denied; e.g. {GRANTED, DENIED} gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        accept(callback, granted);
    }

    private static void accept(Consumer<Boolean> callback, boolean granted) {
        try {
            callback.accept(granted);
        } catch (Throwable e) {
            // Consumer.accept may throw any Throwable; propagate rethrows it unchecked, so callers
            // need no try.
            throw Exceptions.propagate(e);
        }
    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            // No dialog is made or shown once the activity is finishing.
            if (isFinishing()) return;
            if (loadingDialog == null) {
                loadingDialog = new Dialog(this, R.style.dialog_loading);
                loadingDialog.setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.show();
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null) loadingDialog.dismiss();
        });
    }

    @Override
    public void showLoadFail(String errMsg) {
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void activityFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // onDestroy runs on the main thread, so the posted dismiss runs at once, before the view
        // model is destroyed.
        hideLoading();
        viewModel.destroy();
        super.onDestroy();
    }
}
