/*
 * Builds a two-button confirm dialog sized to the screen width less a margin, with the hint text
 * and both buttons' text, colours and backgrounds settable after construction. The layout is
 * inflated and set up in the constructor, so the setters may be called before show(). Cancel
 * dismisses by default; confirm only acts if a listener is given to a constructor or to
 * setOnClickListener.
 */
package vip.qdpower.volta.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dravefen.utils.DpUtil;
import com.dravefen.utils.ScreenUtils;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.DialogConfirmBinding;

public class ConfirmDialog extends Dialog {
    private DialogConfirmBinding dataBinding;
    private View.OnClickListener onClickListener;

    public ConfirmDialog(Context context) {
        this(context, R.style.dialog_custom, null);
    }

    public ConfirmDialog(Context context, View.OnClickListener onClickListener) {
        this(context, R.style.dialog_custom, onClickListener);
    }

    public ConfirmDialog(Context context, int theme, View.OnClickListener onClickListener) {
        // A theme of 0 falls back to dialog_custom.
        super(context, theme == 0 ? R.style.dialog_custom : theme);
        this.onClickListener = onClickListener;

        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm, null, false);
        setContentView(dataBinding.getRoot());
        initView();
    }

    protected void initView() {
        Window dialogWindow = getWindow();
        // ADJUST_NOTHING keeps the window from resizing or panning when the soft keyboard appears.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // E.g. if dp2px(60) returns 180 on a 1080 px wide screen, the dialog is 900 px wide.
        lp.width = ScreenUtils.getScreenWidth(getContext()) - DpUtil.dp2px(60.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (onClickListener != null) {
            dataBinding.tvConfirm.setOnClickListener(onClickListener);
        }
    }

    /**
     * Replaces both listeners, including cancel's default dismiss, so the listener must tell the
     * buttons apart by view id and dismiss the dialog itself.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        dataBinding.tvCancel.setOnClickListener(onClickListener);
        dataBinding.tvConfirm.setOnClickListener(onClickListener);
    }

    public void setBtnBackground(int cancelBtnBackgroundId, int determineBtnBackgroundId) {
        dataBinding.tvCancel.setBackgroundResource(cancelBtnBackgroundId);
        dataBinding.tvConfirm.setBackgroundResource(determineBtnBackgroundId);
    }

    public void setBtnTextColor(int cancelColor, int confirmColor) {
        dataBinding.tvCancel.setTextColor(cancelColor);
        dataBinding.tvConfirm.setTextColor(confirmColor);
    }

    public void setViewData(String hint) {
        dataBinding.tvHint.setText(hint);
    }

    public void setBtnData(String cancelText, String confirmText) {
        dataBinding.tvCancel.setText(cancelText);
        dataBinding.tvConfirm.setText(confirmText);
    }
}
