/*
 * Fragment whose view model comes from the application-scoped factory. initData binds the fragment
 * into its layout and styles the status bar; its layout is R.layout.fragment_x.
 */
package vip.qdpower.volta.main.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dravefen.databinding.DataBindingFragment;
import com.dravefen.utils.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.FragmentXBinding;
import vip.qdpower.volta.main.vm.XViewModel;

public class XFragment extends DataBindingFragment<XViewModel, FragmentXBinding> {

    @Override
    protected XViewModel createViewModel() {
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(AppUtils.getApp()).create(XViewModel.class);

        return viewModel;
    }


    @Override
    protected void initData() {
        dataBinding.setFragment(this);
        // titleBar adjusts statusBarView to clear the status bar, and statusBarDarkFont(true)
        // switches the status-bar icons to dark for a light background.
        ImmersionBar.with(this)
                .titleBar(dataBinding.statusBarView)
                .statusBarDarkFont(true)
                .init();
    }


    public void onClick(View v) {
        int id = v.getId();

    }


    @Override
    public void onDestroy() {


        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_x;
    }
}
