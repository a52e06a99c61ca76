/*
 * Fragment counterpart of DataBindingActivity. The view model and binding are made anew each time
 * the view is created and are destroyed with the view. Every IView call and permission request is
 * forwarded to the hosting activity.
 */
package com.dravefen.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dravefen.databinding.vm.BaseViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Base of the data-binding pages: createViewModel(), the binding from getLayoutId(), the view model
 * gets the binding and this fragment as its IView, then initData() once the view is created.
 * Pages live in a DataBindingActivity: permissions and the IView calls go to it.
 */
public abstract class DataBindingFragment<VM extends BaseViewModel<B, ?>, B extends ViewDataBinding> extends Fragment implements IView {

    protected VM viewModel;
    protected B dataBinding;

    protected abstract VM createViewModel();

    protected abstract void initData();

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = createViewModel();
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel.init(dataBinding, this);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the binding and view model are ready.
        initData();
    }

    /** callback gets true only when all of the permissions are granted */
    public void requestPermissions(Consumer<Boolean> callback, String... permissions) {
        host().requestPermissions(callback, permissions);
    }

    private DataBindingActivity<?, ?> host() {
        // requireActivity throws IllegalStateException when the fragment is not attached; a host
        // that is not a DataBindingActivity fails the cast with ClassCastException.
        return (DataBindingActivity<?, ?>) requireActivity();
    }

    @Override
    public void showLoading() {
        host().showLoading();
    }

    @Override
    public void hideLoading() {
        host().hideLoading();
    }

    @Override
    public void showLoadFail(String errMsg) {
        host().showLoadFail(errMsg);
    }

    @Override
    public void activityFinish() {
        host().activityFinish();
    }

    @Override
    public void onDestroyView() {
        // Subscriptions end with the view, not the fragment; the next onCreateView builds a new
        // view model.
        viewModel.destroy();
        super.onDestroyView();
    }
}
