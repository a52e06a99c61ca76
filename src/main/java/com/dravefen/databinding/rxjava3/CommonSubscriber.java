/*
 * Flowable counterpart of CommonDisposableObserver: a ResourceSubscriber whose onError maps
 * exceptions to a message on an optional IView, while subclasses handle onNext. The default
 * onStart of ResourceSubscriber requests Long.MAX_VALUE items and is not overridden, so the
 * subscriber puts no backpressure limit on upstream.
 */
package com.dravefen.databinding.rxjava3;

import com.dravefen.databinding.IView;
import com.dravefen.databinding.R;
import com.dravefen.utils.AppUtils;
import com.dravefen.utils.NetWorkUtils;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private IView mView;

    public CommonSubscriber() {
        super();
    }

    /**
     * mView may stay null when the no-arg constructor is used; every branch of onError checks it
     * before showing text.
     */
    public CommonSubscriber(IView view) {
        super();
        this.mView = view;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // Checks run in order and the first match wins; a ConnectException is split by current
        // connectivity, and anything unmatched shows its raw message, which may be null.
        if(e instanceof QzdsException){
            if(mView != null)
            mView.showLoadFail(e.getMessage());
        }else if(e instanceof ConnectException){
            if (!NetWorkUtils.isNetConnected()) {
                if(mView != null) {
                    String strError = AppUtils.getAppContext().getResources().getString(R.string.network_error);
                    mView.showLoadFail(strError);
                }
            }else {
                if(mView != null) {
                    String strError = AppUtils.getAppContext().getResources().getString(R.string.problem_with_request_try_again_later);
                    mView.showLoadFail(strError);
                }
            }

        }else if(e instanceof SocketTimeoutException){
            if(mView != null) {
                String strError = AppUtils.getAppContext().getResources().getString(R.string.network_connect_timed_out);
                mView.showLoadFail(strError);
            }
        }else if(mView != null) {
            mView.showLoadFail(e.getMessage());
        }
    }
}
