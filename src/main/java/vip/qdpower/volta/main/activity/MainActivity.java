/*
 * Hosts the app's main pager: initData gives the view model a Pager2Adapter bound to this activity
 * and lets it set up the views. The splash-screen exit listener hands the splash view provider to
 * the view model, which removes it. Back sends the user to the launcher while this activity stays
 * in the background.
 */
package vip.qdpower.volta.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.lifecycle.ViewModelProvider;

import com.dravefen.databinding.DataBindingActivity;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.ActivityMainBinding;
import vip.qdpower.volta.main.adapter.Pager2Adapter;
import vip.qdpower.volta.main.vm.MainViewModel;

public class MainActivity extends DataBindingActivity<MainViewModel, ActivityMainBinding> {

    @Override
    protected MainViewModel createViewModel() {
        isDarkFont = false;
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(MainViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        dataBinding.setActivity(this);
        // The adapter takes this activity as its host, so it is created here rather than inside
        // the view model.
        viewModel.pager2Adapter = new Pager2Adapter(this);
        viewModel.initView();
    }

    @Override
    protected void installSplashScreen() {
        // The provider is stored before removeSplashScreenView is called, because the removal
        // works on that stored provider.
        SplashScreen.installSplashScreen(MainActivity.this).setOnExitAnimationListener(new SplashScreen.OnExitAnimationListener() {
            @Override
            public void onSplashScreenExit(SplashScreenViewProvider splashScreenViewProvider) {
                viewModel.splashScreenViewProvider = splashScreenViewProvider;
                viewModel.removeSplashScreenView();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 返回键回到桌面，而不是退出 Activity
    @Override
    public void onBackPressed() {
        Intent backHome = new Intent(Intent.ACTION_MAIN);
        backHome.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK is set so the launcher opens in its own task; this activity is not finished.
        backHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(backHome);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }
}
