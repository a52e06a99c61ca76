/*
 * View callbacks for loading display, failure messages and finishing the activity.
 */
package com.dravefen.databinding;

public interface IView {
    /** 网络请求加载 */
    void showLoading();

    /** 隐藏 加载框 */
    void hideLoading();

    /** 请求失败显示信息 */
    void showLoadFail(String errMsg);

    void activityFinish();
}
