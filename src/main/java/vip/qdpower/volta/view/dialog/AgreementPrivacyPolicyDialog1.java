/*
 * Shows a non-cancelable, centered dialog whose subtitle turns two embedded phrases, the user
 * agreement and privacy policy titles, into colored tappable links that each open WebActivity on a
 * page. Unlike the WebView variant, the layout is inflated in onCreate, so the public binding
 * stays null until the dialog is shown or created. initView sizes the window, wires the confirm
 * and cancel views to the one caller listener, and hands the subtitle and phrase list to
 * setSpannable, which gives each phrase a MyClickableSpan whose id is that phrase's list index.
 */
package vip.qdpower.volta.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dravefen.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

import vip.qdpower.volta.R;
import vip.qdpower.volta.constants.Constants;
import vip.qdpower.volta.databinding.DialogAgreementPrivacyPolicy1Binding;
import vip.qdpower.volta.main.activity.WebActivity;

public class AgreementPrivacyPolicyDialog1 extends Dialog {
    public DialogAgreementPrivacyPolicy1Binding binding;
    private View.OnClickListener onClickListener;

    public AgreementPrivacyPolicyDialog1(Context context) {
        this(context, null);
    }

    public AgreementPrivacyPolicyDialog1(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.dialog_custom);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_agreement_privacy_policy_1, null, false);
        setContentView(binding.getRoot());
        initView();
    }

    protected void initView() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        setCancelable(false);
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The margin is a width fraction: the dp2px(20) result divided by the screen width in
        // pixels.
        lp.horizontalMargin = DpUtil.dp2px(20.0F) / (float) getContext().getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);

        if (onClickListener != null) {
            binding.tvConfirm.setOnClickListener(onClickListener);
            binding.tvCancel.setOnClickListener(onClickListener);
        }

        String content = getContext().getResources().getString(R.string.privacy_policy_content);
        String mUserAgreement = getContext().getResources().getString(R.string.user_agreement);
        String mPrivacyPolicy = getContext().getResources().getString(R.string.privacy_policy);
        // List order fixes the click ids: index 0 is the user agreement phrase and index 1 the
        // privacy policy phrase, matching the branches in MyClickableSpan.onClick.
        List<String> list = new ArrayList<>();
        list.add(mUserAgreement);
        list.add(mPrivacyPolicy);
        setSpannable(binding.tvSubTitle, content, list, ContextCompat.getColor(getContext(), R.color.color_main
        ));
    }

    /**
     * Each string in list must occur in content, since indexOf returns -1 otherwise and setSpan
     * would get a negative start. Only the first occurrence of each phrase is linked.
     */
    private void setSpannable(TextView textView, String content, List<String> list, int color) {
        //去除高亮状态的背景色
        textView.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // BufferType.SPANNABLE makes getText return a Spannable, which the cast below relies on;
        // spans set on it show without calling setText again.
        textView.setText(content, TextView.BufferType.SPANNABLE);
        Spannable spanText = (Spannable) textView.getText();
        //使点击超链接生效
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        int start;
        for (int i = 0; i < list.size(); i++) {
            // E.g. content "Read A and B" with list ["A","B"]: "A" gets start 5, end 6 and id 0;
            // "B" gets start 11, end 12 and id 1.
            start = content.indexOf(list.get(i));
            spanText.setSpan(new ForegroundColorSpan(color), start, start + list.get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new MyClickableSpan(i), start, start + list.get(i).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Maps a list index to a page: 0 opens the user agreement URL, 1 the privacy policy URL, and
     * any other id does nothing. It uses the outer dialog's context to start the activity.
     */
    class MyClickableSpan extends ClickableSpan {
        private int id;

        public MyClickableSpan(int id) {
            this.id = id;
        }

        @Override
        public void onClick(View view) {
            if (id == 0) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", getContext().getResources().getString(R.string.user_agreement_));
                intent.putExtra("url", Constants.getH5URL(3));
                getContext().startActivity(intent);
            } else if (id == 1) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", getContext().getResources().getString(R.string.privacy_policy_));
                // Index 6 is the same one AgreementPrivacyPolicyDialog.loadUrl loads.
                intent.putExtra("url", Constants.getH5URL(6));
                getContext().startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(getContext(), R.color.color_main));   //设置文字颜色
            ds.setUnderlineText(false);  //去除下划线
            ds.clearShadowLayer();
        }

    }
}
