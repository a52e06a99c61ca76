/*
 * Shows the welcome layout for 2 seconds and then branches on the stored "isPermission" flag: when
 * it is false or missing, the view model's loadData runs; when it is true, MainActivity opens and
 * this screen finishes.
 */
package vip.qdpower.volta.main.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dravefen.databinding.DataBindingActivity;
import com.dravefen.databinding.rxjava3.AsyncUtil;
import com.dravefen.utils.SPUtils;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.ActivityWelcomeBinding;
import vip.qdpower.volta.main.vm.WelcomeViewModel;

public class WelcomeActivity extends DataBindingActivity<WelcomeViewModel, ActivityWelcomeBinding> {

    @Override
    protected WelcomeViewModel createViewModel() {
        isDarkFont = false;
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(WelcomeViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        dataBinding.setActivity(this);
        // The delayed runnable runs on the UI thread, so it can start activities directly.
        AsyncUtil.runOnUiThreadDelayed(2000, new Runnable() {
            @Override
            public void run() {
                // A missing key reads as false, so the first launch always goes through loadData.
                if (!SPUtils.getBoolean("isPermission", false)) viewModel.loadData();
                else {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    // Finishing removes the welcome screen from the back stack, so Back in
                    // MainActivity cannot return to it.
                    finish();
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_welcome;
    }

}
