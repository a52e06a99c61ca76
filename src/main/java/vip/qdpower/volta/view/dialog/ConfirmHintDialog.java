/*
 * Shows a single-button notice dialog with a title and hint, sized like the other confirm dialogs
 * to the screen width less a margin. Everything is inflated and wired in the constructor, and the
 * lone confirm button dismisses unless setOnClickListener swaps in another handler. The hint can
 * be set as plain text, as parsed HTML, or as a caller-built SpannableString whose clickable spans
 * are made live.
 */
package vip.qdpower.volta.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dravefen.utils.DpUtil;
import com.dravefen.utils.ScreenUtils;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.DialogConfirmHintBinding;

public class ConfirmHintDialog extends Dialog {
    private DialogConfirmHintBinding dataBinding;

    public ConfirmHintDialog(Context context) {
        this(context, R.style.dialog_custom);
    }

    public ConfirmHintDialog(Context context, int theme) {
        // A theme of 0 selects the default dialog_custom style.
        super(context, theme == 0 ? R.style.dialog_custom : theme);

        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm_hint, null, false);
        setContentView(dataBinding.getRoot());
        initView();
    }

    protected void initView() {
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(getContext()) - DpUtil.dp2px(60.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        dataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Replaces the default dismiss handler, so the new listener must dismiss the dialog itself if
     * it should close.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        dataBinding.tvConfirm.setOnClickListener(onClickListener);
    }

    public void setBtnBackground(int determineBtnBackgroundId) {
        dataBinding.tvConfirm.setBackgroundResource(determineBtnBackgroundId);
    }

    public void setBtnTextColor(int confirmColor) {
        dataBinding.tvConfirm.setTextColor(confirmColor);
    }

    public void setViewData(String title, String hint) {
        dataBinding.tvTitle.setText(title);
        dataBinding.tvHint.setText(hint);
    }

    /**
     * Leaves the title untouched, keeping whatever the layout or an earlier call set.
     */
    public void setViewData(String hint) {
        dataBinding.tvHint.setText(hint);
    }

    public void setViewDataHtml(String title, String hint) {
        dataBinding.tvTitle.setText(title);
        // Html.fromHtml turns the markup into styled text; links in it respond to taps only once a
        // movement method is set, which this method does not do.
        dataBinding.tvHint.setText(Html.fromHtml(hint));
    }

    public void setViewDataSpan(String title, SpannableString spannableString) {
        dataBinding.tvTitle.setText(title);
        dataBinding.tvHint.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans in spannableString would get no clicks;
        // the transparent highlight hides the press tint.
        dataBinding.tvHint.setHighlightColor(ContextCompat.getColor(dataBinding.tvHint.getContext(), R.color.transparent));
        dataBinding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setBtnData(String confirmText) {
        dataBinding.tvConfirm.setText(confirmText);
    }

    public void setGravity(int gravity) {
        dataBinding.tvHint.setGravity(gravity);
    }

    /**
     * Gives callers the hint view for changes the setters do not cover.
     */
    public TextView getTextView() {
        return dataBinding.tvHint;
    }
}
