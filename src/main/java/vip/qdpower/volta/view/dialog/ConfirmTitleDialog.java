/*
 * Shows a titled confirm dialog whose cancel button is hidden unless requested, sized to the
 * screen width less a margin. Every constructor funnels into the four-argument one, which inflates
 * the layout and runs initView, so the setters work before show(). Cancel's visibility is fixed
 * from isShowCancelBtn at construction; cancel dismisses by default, and confirm acts only when a
 * listener is supplied.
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
import vip.qdpower.volta.databinding.DialogConfirmTitleBinding;

public class ConfirmTitleDialog extends Dialog {
    private DialogConfirmTitleBinding dataBinding;
    /**
     * The false default leaves cancel GONE, making this a single-button dialog unless a
     * constructor passes true.
     */
    private boolean isShowCancelBtn = false;
    private View.OnClickListener onClickListener;

    public ConfirmTitleDialog(Context context) {
        this(context, R.style.dialog_custom, false, null);
    }

    public ConfirmTitleDialog(Context context, View.OnClickListener onClickListener) {
        this(context, R.style.dialog_custom, false, onClickListener);
    }

    public ConfirmTitleDialog(Context context, boolean isShowCancelBtn, View.OnClickListener onClickListener) {
        this(context, R.style.dialog_custom, isShowCancelBtn, onClickListener);
    }

    public ConfirmTitleDialog(Context context, int theme, boolean isShowCancelBtn, View.OnClickListener onClickListener) {
        // A theme of 0 falls back to dialog_custom.
        super(context, theme == 0 ? R.style.dialog_custom : theme);
        this.isShowCancelBtn = isShowCancelBtn;
        this.onClickListener = onClickListener;

        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm_title, null, false);
        setContentView(dataBinding.getRoot());
        initView();
    }

    protected void initView() {
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // E.g. if dp2px(60) returns 180 on a 1080 px wide screen, the dialog is 900 px wide.
        lp.width = ScreenUtils.getScreenWidth(getContext()) - DpUtil.dp2px(60.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // GONE rather than INVISIBLE, so a hidden cancel takes up no room in the layout.
        dataBinding.tvCancel.setVisibility(isShowCancelBtn ? View.VISIBLE : View.GONE);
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
     * Overrides both buttons and replaces cancel's dismiss, so one listener must branch on view
     * id; it is attached to cancel even when hidden, but a GONE view cannot be tapped.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        dataBinding.tvCancel.setOnClickListener(onClickListener);
        dataBinding.tvConfirm.setOnClickListener(onClickListener);
    }

    public void setBtnBackground(int cancelBtnBackgroundId, int determineBtnBackgroundId) {
        dataBinding.tvCancel.setBackgroundResource(cancelBtnBackgroundId);
        dataBinding.tvConfirm.setBackgroundResource(determineBtnBackgroundId);
    }

    public void setBtnTextColor(int cancelColor, int determineColor) {
        dataBinding.tvCancel.setTextColor(cancelColor);
        dataBinding.tvConfirm.setTextColor(determineColor);
    }

    public void setViewData(String title, String hint) {
        dataBinding.tvTitle.setText(title);
        dataBinding.tvHint.setText(hint);
    }

    /**
     * Text set on a hidden cancel button stays invisible until its visibility changes.
     */
    public void setBtnData(String cancelText, String determineText) {
        dataBinding.tvCancel.setText(cancelText);
        dataBinding.tvConfirm.setText(determineText);
    }
}
