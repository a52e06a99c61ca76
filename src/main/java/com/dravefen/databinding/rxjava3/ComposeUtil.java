/*
 * Builds reusable Rx transformers that move work to the io scheduler and results to the main
 * thread, optionally tying the IView's loading dialog to the life of the subscription.
 */
package com.dravefen.databinding.rxjava3;

import com.dravefen.databinding.IView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs the upstream on the io scheduler and delivers on the main thread. With showLoading the view's
 * loading dialog is shown on subscribe and hidden when the stream completes, fails or is disposed.
 */
public class ComposeUtil {

    /** 显示加载框 */
    public static <T> ObservableTransformer<T, T> compose(IView view) {
        return compose(view, true);
    }

    public static <T> ObservableTransformer<T, T> compose(IView view, boolean showLoading) {
        return upstream -> {
            // observeOn follows subscribeOn, so onNext, onError and onComplete arrive on the main
            // thread.
            Observable<T> observable = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            if (!showLoading) return observable;
            // doOnSubscribe runs on the subscribing thread, so showLoading must cope with any
            // thread; doFinally hides the dialog once, after completion, error or disposal.
            return observable.doOnSubscribe(disposable -> view.showLoading()).doFinally(view::hideLoading);
        };
    }

    public static <T> FlowableTransformer<T, T> composeFlowable(IView view, boolean showLoading) {
        return upstream -> {
            Flowable<T> flowable = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            if (!showLoading) return flowable;
            // Same as compose, for Flowable.
            return flowable.doOnSubscribe(subscription -> view.showLoading()).doFinally(view::hideLoading);
        };
    }
}
