/*
 * Collects a Wi-Fi SSID and password and sends them to the connected device through the
 * BluFiRepertory singleton. BlufiConfigureParams arriving on EventBus start an attempt, with
 * configureStatus set to 1 and a 10-second timeout pending. A ConfigureActionEvent from the BluFi
 * callbacks resets the status and shows a success or failure dialog, and the timeout acts only
 * while the status is still 1. EventBus registration in initData and unregistration in onDestroy
 * bound when events arrive, and onDestroy also tears down the singleton's connection state.
 */
package vip.qdpower.volta.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.Editable;
import android.text.InputType;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import blufi.espressif.params.BlufiConfigureParams;

import com.dravefen.databinding.DataBindingActivity;
import com.dravefen.databinding.rxjava3.AsyncUtil;
import com.dravefen.utils.AppUtils;
import com.dravefen.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.ActivityBlufiConfigureOptionBinding;
import vip.qdpower.volta.main.BluFiRepertory;
import vip.qdpower.volta.main.event.ConfigureActionEvent;
import vip.qdpower.volta.main.vm.BluFiConfigureOptionsViewModel;
import vip.qdpower.volta.view.dialog.ConfirmHintDialog;

public class BluFiConfigureOptionsActivity extends DataBindingActivity<BluFiConfigureOptionsViewModel, ActivityBlufiConfigureOptionBinding> {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BluFiConfigureOptionsActivity.class));
    }

    @Override
    protected BluFiConfigureOptionsViewModel createViewModel() {
        this.viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(AppUtils.getApp()).create(BluFiConfigureOptionsViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        dataBinding.setActivity(this);
        // The application context is used to get the WifiManager, so the view model does not hold
        // this activity.
        viewModel.mWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // Fills localSsidMap, which onAfterTextChangedSsid uses to look up stored passwords.
        viewModel.loadLocalSsids();
    }

    /**
     * Each edit of the SSID fills the password with the stored one for that exact SSID, or clears
     * it when no entry matches.
     */
    public void onAfterTextChangedSsid(Editable s) {
        String ssidStr = s.toString();
        String passwordStr = viewModel.localSsidMap.get(ssidStr);
        dataBinding.wifiPasswordEditText.setText(null != passwordStr ? passwordStr : "");
        dataBinding.ssidEditText.setTag(null);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ic_wifi:
                viewModel.scanWifi();
                break;
            case R.id.confirm:
                viewModel.configure();
                break;
            case R.id.wifiPasswordShowHide:
                // The input type must match the hidden-password value exactly; any other type
                // falls to the else branch and becomes hidden.
                if (dataBinding.wifiPasswordEditText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    dataBinding.wifiPasswordShowHide.setImageResource(R.drawable.password_ic_visibility_off);
                    dataBinding.wifiPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    dataBinding.wifiPasswordShowHide.setImageResource(R.drawable.password_ic_visibility);
                    dataBinding.wifiPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
        }
    }

    /**
     * 1 while an attempt awaits its result, 0 otherwise.
     */
    private int configureStatus = 0;
    /**
     * The pending timeout of the latest attempt; a new attempt or onDestroy removes it.
     */
    private Runnable configureTimeout;

    /**
     * With EventBus's default thread mode this runs on the thread that posted the params.
     */
    @Subscribe
    public void onBlufiConfigureParams(BlufiConfigureParams params) {
        // With no GATT link the attempt cannot be sent, so the screen closes and the user returns
        // to the device list.
        if (BluFiRepertory.getInstance().isGattConnected()) {
            showLoading();

            // Set before configure so that a result arriving quickly resets it to 0 and the
            // timeout then does nothing.
            configureStatus = 1;
            BluFiRepertory.getInstance().configure(params);

            // After 10 * 1000 ms the runnable reports failure only if no result has reset
            // configureStatus to 0. An earlier attempt's timeout is dropped, so it cannot end this one.
            AsyncUtil.removeCallbacks(configureTimeout);
            AsyncUtil.runOnUiThreadDelayed(10 * 1000, configureTimeout = new Runnable() {
                @Override
                public void run() {
                    if (configureStatus == 1) {
                        configureStatus = 0;
                        hideLoading();
                        String message = getString(R.string.network_configuration_failed_please_reconfigure);
                        showHintDialog(message);
                    }
                }
            });
        } else {
            ToastUtils.showShort(getString(R.string.bluetooth_disconnected));
            finish();
        }
    }

    /**
     * Every event clears the wait and hides loading; action types other than 1 and 2 show no
     * dialog.
     */
    @Subscribe
    public void onConfigureActionEvent(ConfigureActionEvent event) {
        configureStatus = 0;
        hideLoading();
        if (event.getActionType() == 1) {
            showHintDialog(String.format(getString(R.string.network_configuration_succeeded_connected_to), ("" + viewModel.currConfigSsid)));
        }else if (event.getActionType() == 2) {
            showHintDialog(getString(R.string.network_configuration_failed_please_reconfigure));
        }
    }
    private ConfirmHintDialog hintDialog;
    /**
     * One dialog is created on first use and reused, with only its message replaced.
     */
    private void showHintDialog(String message) {
        if (hintDialog == null) hintDialog = new ConfirmHintDialog(dataBinding.getRoot().getContext());
        hintDialog.setViewData(message);
        hintDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops a pending timeout so it cannot run against a destroyed screen.
        AsyncUtil.removeCallbacks(configureTimeout);
        BluFiRepertory.getInstance().onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_blufi_configure_option;
    }

}
