/*
 * Shows the privacy-policy consent step on the welcome screen. loadData fetches the policy text in
 * the current language and shows it in a dialog. Confirming saves the isPermission flag and moves
 * on to MainActivity. Cancelling closes the activity.
 */
package vip.qdpower.volta.main.vm;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.dravefen.databinding.http.ApiRepertory;
import com.dravefen.databinding.http.BaseDataBean;
import com.dravefen.databinding.rxjava3.CommonDisposableObserver;
import com.dravefen.databinding.rxjava3.ComposeUtil;
import com.dravefen.databinding.vm.BaseViewModel;
import com.dravefen.utils.LanguageUtil;
import com.dravefen.utils.SPUtils;

import io.reactivex.rxjava3.core.Observable;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.ActivityWelcomeBinding;
import vip.qdpower.volta.http.ApiService;
import vip.qdpower.volta.main.activity.MainActivity;
import vip.qdpower.volta.main.bean.MapBean;
import vip.qdpower.volta.view.dialog.AgreementPrivacyPolicyDialog;

public class WelcomeViewModel extends BaseViewModel<ActivityWelcomeBinding, Object> {

    private static final String TAG = "WelcomeViewModel";
    private AgreementPrivacyPolicyDialog agreementPrivacyPolicyDialog;

    public WelcomeViewModel(@NonNull Application application) {
        super(application);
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
                // The value is passed as received, so it is null when the response has no rel.
                // Only onNext is overridden; errors go to the base observer.
                showAgreementPrivacyPolicyDialog(value);
            }
        };
        observable.compose(ComposeUtil.compose(mView)).subscribeWith(observer);
        addDisposable(observer);
    }

    private void showAgreementPrivacyPolicyDialog(String value) {
        // The dialog is built on the first call and reused after that. The click handler always
        // dismisses it before acting on the button.
        if (agreementPrivacyPolicyDialog == null) {
            agreementPrivacyPolicyDialog = new AgreementPrivacyPolicyDialog(dataBinding.getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agreementPrivacyPolicyDialog.dismiss();
                    if (v.getId() == R.id.tv_cancel) {
                        dataBinding.getActivity().finish();
                    } else if (v.getId() == R.id.tv_confirm) {
                        SPUtils.putBoolean("isPermission", true);
                        // The flag is saved before MainActivity starts, so MainViewModel.initView
                        // reads it as true and builds its pages without asking again. Finishing
                        // removes the welcome screen from the back stack.
                        dataBinding.getActivity().startActivity(new Intent(dataBinding.getActivity(), MainActivity.class));
                        dataBinding.getActivity().finish();
                    }
                }
            });
        }
        // While the dialog is showing, a repeated load does not change its text or show it again.
        if (!agreementPrivacyPolicyDialog.isShowing()) {
            agreementPrivacyPolicyDialog.setViewData(value);
            agreementPrivacyPolicyDialog.show();
        }
    }
}
