/*
 * Runs the main screen's first-time setup. initView checks the stored isPermission flag. If
 * consent is missing, it fetches the privacy policy and shows it in a dialog. Once consent is
 * given, or was already stored, initFragment builds the two pages and puts them into viewPager2.
 * The splash screen is removed only after this setup, so it stays in place until the user has
 * agreed.
 */
package vip.qdpower.volta.main.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.splashscreen.SplashScreenViewProvider;

import com.dravefen.databinding.DataBindingFragment;
import com.dravefen.databinding.http.ApiRepertory;
import com.dravefen.databinding.http.BaseDataBean;
import com.dravefen.databinding.rxjava3.CommonDisposableObserver;
import com.dravefen.databinding.rxjava3.ComposeUtil;
import com.dravefen.databinding.vm.BaseViewModel;
import com.dravefen.utils.LanguageUtil;
import com.dravefen.utils.SPUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.ActivityMainBinding;
import vip.qdpower.volta.http.ApiService;
import vip.qdpower.volta.main.adapter.Pager2Adapter;
import vip.qdpower.volta.main.bean.MapBean;
import vip.qdpower.volta.main.fragment.BleHomeFragment;
import vip.qdpower.volta.main.fragment.HomeFragment;
import vip.qdpower.volta.view.dialog.AgreementPrivacyPolicyDialog;

public class MainViewModel extends BaseViewModel<ActivityMainBinding, Object> {

    /**
     * Set from outside this class. If it is assigned after initFragment has run,
     * removeSplashScreenView has to be called again to remove the splash.
     */
    public SplashScreenViewProvider splashScreenViewProvider;
    private boolean isRemoveSplashScreenView = false;
    private boolean isInitFragment = false;
    private ArrayList<DataBindingFragment> mFragmentList = new ArrayList<>();
    private AgreementPrivacyPolicyDialog agreementPrivacyPolicyDialog;
    private HomeFragment mHomeFragment;
    public Pager2Adapter pager2Adapter = null;

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Removal needs all three conditions: a provider is set, the fragments are built, and the
     * splash has not already been removed. The last one makes repeated calls do nothing.
     */
    public void removeSplashScreenView() {
        if (splashScreenViewProvider != null && isInitFragment && !isRemoveSplashScreenView) {
            splashScreenViewProvider.remove();
            isRemoveSplashScreenView = true;
        }
    }

    public void initView() {
        if (!SPUtils.getBoolean("isPermission", false)) {
            loadData();
        } else {
            initFragment();
        }
    }

    /**
     * The order matters. The flag has to be true before removeSplashScreenView runs at the end, or
     * the splash would stay up.
     */
    private void initFragment() {
        isInitFragment = true;
        initViewpagerFragment();
        initTab();
        initViewpagerBottomView();
        removeSplashScreenView();
    }

    private void initViewpagerFragment() {
        //初始化Fragment并添加到列表
        mHomeFragment = new HomeFragment();
        // The list order sets the page order: HomeFragment is page 0 and BleHomeFragment is page
        // 1.
        mFragmentList.add(mHomeFragment);
        mFragmentList.add(new BleHomeFragment());
    }

    private void initTab() {
    }

    private void initViewpagerBottomView() {
        // Swiping is turned off, so pages change only from code. The offscreen limit of 6 is more
        // than the two pages, so both stay alive.
        dataBinding.viewPager2.setUserInputEnabled(false);
        dataBinding.viewPager2.setOffscreenPageLimit(6);
        // pager2Adapter is a public field and must be set before initFragment runs, because it is
        // used here without a null check.
        pager2Adapter.setFragments(mFragmentList);
        dataBinding.viewPager2.setAdapter(pager2Adapter);
    }

    public void loadData() {
        String languageTitle = LanguageUtil.getCurrentLanguage(true);
        Observable<BaseDataBean<MapBean>> observable = ApiRepertory
                .getInstance()
                .getApiService(ApiService.class)
                .getPrivacyPolicy("YOUR_APP_KEY", languageTitle, "authorization");

        CommonDisposableObserver<BaseDataBean<MapBean>> observer = new CommonDisposableObserver<BaseDataBean<MapBean>>(mView) {
            @Override
            public void onNext(BaseDataBean<MapBean> baseDataBean) {
                String value = null;
                MapBean rel = baseDataBean.getRel();
                if (rel != null) {
                    value = rel.getValue();
                }
                // A missing rel or value is shown as an empty string. Only onNext is overridden,
                // so errors go to the base observer's handling and no dialog appears.
                showAgreementPrivacyPolicyDialog(value == null ? "" : value);
            }
        };
        observable.compose(ComposeUtil.compose(mView)).subscribeWith(observer);
        addDisposable(observer);
    }

    private void showAgreementPrivacyPolicyDialog(String value) {
        // The dialog is created only once and then reused. Cancel closes the activity. Confirm
        // saves isPermission so later launches skip the dialog, then builds the pages.
        if (agreementPrivacyPolicyDialog == null) {
            agreementPrivacyPolicyDialog = new AgreementPrivacyPolicyDialog(dataBinding.getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementPrivacyPolicyDialog.dismiss();
                    if (v.getId() == R.id.tv_cancel) {
                        dataBinding.getActivity().finish();
                    } else if (v.getId() == R.id.tv_confirm) {
                        SPUtils.putBoolean("isPermission", true);
                        initFragment();
                    }
                }
            });
        }
        // While the dialog is already showing, new text is ignored rather than replacing what is
        // on screen.
        if (!agreementPrivacyPolicyDialog.isShowing()) {
            agreementPrivacyPolicyDialog.setViewData(value);
            agreementPrivacyPolicyDialog.show();
        }
    }
}
