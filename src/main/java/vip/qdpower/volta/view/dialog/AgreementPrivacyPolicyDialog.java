/*
 * Shows a non-cancelable, centered, full-width dialog whose body is a WebView, with confirm and
 * cancel views that share one caller-supplied click listener. The layout is inflated and
 * configured in the constructor, so binding can be used right after construction. Content comes by
 * one of two paths: setViewData wraps an HTML fragment in a styled page, and loadUrl fetches a
 * remote page with extra request headers.
 */
package vip.qdpower.volta.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dravefen.utils.DpUtil;
import com.dravefen.utils.LanguageUtil;

import java.util.HashMap;
import java.util.Map;

import vip.qdpower.volta.R;
import vip.qdpower.volta.constants.Constants;
import vip.qdpower.volta.databinding.DialogAgreementPrivacyPolicyBinding;

public class AgreementPrivacyPolicyDialog extends Dialog {
    private View.OnClickListener onClickListener;
    public DialogAgreementPrivacyPolicyBinding binding;

    public AgreementPrivacyPolicyDialog(Context context) {
        this(context, null);
    }

    public AgreementPrivacyPolicyDialog(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.dialog_custom);
        this.onClickListener = onClickListener;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agreement_privacy_policy, null, false);
        setContentView(binding.getRoot());
        initView();
    }

    protected void initView() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        setCancelable(false);
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // horizontalMargin is a fraction of the container width, not pixels, so the dp2px(20)
        // result is divided by the screen width; e.g. if dp2px returns 60 on a 1080 px wide
        // screen, the margin is about 0.056 of the width.
        lp.horizontalMargin = DpUtil.dp2px(20.0F) / (float) getContext().getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);

        // With no listener neither view reacts, and because the dialog is not cancelable it can
        // then only be closed from code.
        if (onClickListener != null) {
            binding.tvConfirm.setOnClickListener(onClickListener);
            binding.tvCancel.setOnClickListener(onClickListener);
        }
        //设置网页背景透明
        binding.webView.setBackgroundColor(0);
        // The WebView may have no background drawable, so its alpha is cleared only when one
        // exists.
        if (binding.webView.getBackground() != null)
            binding.webView.getBackground().setAlpha(0);
    }

    public void setViewData(String hint) {
        // hint is concatenated into the body unescaped, so any markup in it is rendered; the
        // inline style fixes the text colour and the heading and paragraph sizes.
        String data = "<html lang=\"zh-cn\"><head><meta charset=\"utf-8\"/><meta name=\"viewport\" content=\"width=auto,initial-scale=1, maximum-scale=1, minimum-scale=1,user-scalable=no\"/><style>img{max-width: 100%; width:auto; height:auto;}body {font-size:100%;color:rgb(148,156,164);}h1 {font-size:23px;}h2 {font-size:19px;}h3 {font-size:17px;}h4 {font-size:15px;}h5 {font-size:13px;}p {font-size:13px;}span {font-size:13px}</style> </head><body>" + hint + "</body></html>";
        // UTF-8 is given both in the MIME type and as the encoding so non-ASCII text in hint
        // decodes correctly; the base URL is null.
        binding.webView.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", "UTF-8", null);
    }

    /**
     * 加载网页
     */
    public void loadUrl() {
        //加载网页时加入APPID
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("APPID", "YOUR_APP_ID");
        // LANGUAGE carries the value of LanguageUtil.getCurrentLanguage(true), sent with the
        // request for the page that Constants.getH5URL(6) returns.
        extraHeaders.put("LANGUAGE", LanguageUtil.getCurrentLanguage(true));
        binding.webView.loadUrl(Constants.getH5URL(6), extraHeaders);
    }


}
