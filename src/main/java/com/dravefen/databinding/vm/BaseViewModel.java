/*
 * Base view model holding a screen's binding and IView plus one CompositeDisposable, so all Rx
 * subscriptions registered here end together.
 */
package com.dravefen.databinding.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.dravefen.databinding.IView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * View models are made with AndroidViewModelFactory.create, so no ViewModelStore clears them:
 * DataBindingActivity/DataBindingFragment hand over the binding and the IView in init() and call
 * destroy() when their view goes away.
 */
public class BaseViewModel<B extends ViewDataBinding, D> extends AndroidViewModel {
    protected B dataBinding;
    protected IView mView;
    /**
     * A disposed CompositeDisposable stays disposed, so after destroy the view model cannot
     * collect subscriptions again.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** 由 DataBindingActivity / DataBindingFragment 在 initData() 之前调用 */
    public void init(B dataBinding, IView view) {
        // A second init simply replaces both references.
        this.dataBinding = dataBinding;
        this.mView = view;
    }

    public IView getIView() {
        return mView;
    }

    /** 订阅随 view model 一起销毁 */
    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /** Disposes every subscription added with addDisposable; later ones are disposed at once. */
    public void destroy() {
        // Disposing twice does nothing more, which lets onCleared follow an explicit destroy.
        mCompositeDisposable.dispose();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        destroy();
    }
}
