package com.dravefen.databinding;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dravefen.databinding.databinding.DialogLoadingBinding;
import com.dravefen.databinding.vm.BaseViewModel;
import com.dravefen.utils.ToastUtils;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Base of the data-binding pages: createViewModel(), the binding from getLayoutId(), the view model
 * gets the binding and this fragment as its IView, then initData() once the view is created. The
 * IView calls go to the hosting activity when it is an IView.
 */
public abstract class DataBindingFragment<VM extends BaseViewModel<B, ?>, B extends ViewDataBinding> extends Fragment implements IView {
    private static final int REQUEST_CODE_PERMISSIONS = 0x102;

    protected VM viewModel;
    protected B dataBinding;

    private Dialog loadingDialog;
    private Consumer<Boolean> permissionCallback;

    protected abstract VM createViewModel();

    protected abstract void initData();

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = createViewModel();
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel.init(dataBinding, this);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Asks for the permissions; callback gets true only when all of them are granted (at once when
     * they already are).
     */
    @SuppressWarnings("deprecation")
    public void requestPermissions(Consumer<Boolean> callback, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionCallback = callback;
                requestPermissions(permissions, REQUEST_CODE_PERMISSIONS);
                return;
            }
        }
        accept(callback, true);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS || permissionCallback == null) return;
        Consumer<Boolean> callback = permissionCallback;
        permissionCallback = null;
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
            throw Exceptions.propagate(e);
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showLoading();
            return;
        }
        requireActivity().runOnUiThread(() -> {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(requireContext(), R.style.dialog_loading);
                loadingDialog.setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.show();
        });
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).hideLoading();
            return;
        }
        if (loadingDialog != null) {
            requireActivity().runOnUiThread(loadingDialog::dismiss);
        }
    }

    @Override
    public void showLoadFail(String errMsg) {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showLoadFail(errMsg);
            return;
        }
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void activityFinish() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).activityFinish();
            return;
        }
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null) loadingDialog.dismiss();
        viewModel.destroy();
        super.onDestroyView();
    }
}
