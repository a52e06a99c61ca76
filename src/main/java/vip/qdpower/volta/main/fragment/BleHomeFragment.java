/*
 * BLE list page built on DataBindingFragment. createViewModel makes a BleHomeViewModel through the
 * application factory. initData wires the binding, sizes the status-bar spacer and attaches the
 * view model's adapter to a one-column list. Both the scanBle button and pull-to-refresh go
 * through scanBle, which requests the runtime permissions and only then tells the view model to
 * scan. If the permissions are refused, it stops the refresh indicator and shows a toast.
 */
package vip.qdpower.volta.main.fragment;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dravefen.databinding.DataBindingFragment;
import com.dravefen.utils.AppUtils;
import com.dravefen.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.FragmentBleBinding;
import vip.qdpower.volta.main.vm.BleHomeViewModel;

/**
 * BLE tab, the second page of MainActivity: nearby "QD" devices, scanned with the scanBle button
 * or pull-to-refresh, as on BluFiConfigureActivity.
 */
public class BleHomeFragment extends DataBindingFragment<BleHomeViewModel, FragmentBleBinding> {

    /**
     * Built on the first scan request and reused after that, since the API level cannot change
     * while the app runs.
     */
    private String[] permissions = null;

    @Override
    protected BleHomeViewModel createViewModel() {
        // create on the factory builds a fresh instance directly; it does not fetch one kept for
        // this fragment.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(AppUtils.getApp()).create(BleHomeViewModel.class);

        return viewModel;
    }

    @Override
    protected void initData() {
        dataBinding.setFragment(this);
        // The spacer view takes the system status bar height, so the title starts below it.
        dataBinding.statusBarView.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        // A single span turns the grid into a plain vertical list.
        dataBinding.recyclerView.setSpanCount(1);
        dataBinding.recyclerView.setAdapter(viewModel.mBleAdapter);
        // Pull-to-refresh shows no loading dialog over the refresh indicator.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> scanBle(false));
    }

    /**
     * Location, and on API 31 (S) and above BLE scan and connect, must be granted first.
     */
    private void scanBle(boolean isShowLoading) {
        if (permissions == null) {
            permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            } : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        }
        // The scan runs only when the callback reports true. isShowLoading passes straight
        // through, so the button shows a loading dialog and pull-to-refresh does not.
        requestPermissions(result -> {
            if (result) viewModel.scan(isShowLoading);
            else {
                // No scan will start, so without this the pull-to-refresh spinner would stay on
                // screen.
                dataBinding.refreshLayout.finishRefresh();
                ToastUtils.showShort(getString(R.string.location_permission_required));
            }
        }, permissions);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.scanBle) {
            scanBle(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble;
    }
}
