/*
 * Application subclass that sets up shared app state. A static block registers the default header
 * and footer builders used by every SmartRefreshLayout. onCreate initialises the utility context,
 * applies the locale that LanguageUtil reports, and gives the shared HTTP repository its base URL
 * and fixed headers. onConfigurationChanged reapplies that locale so a system configuration change
 * does not replace it.
 */
package vip.qdpower.volta.main;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import com.dravefen.databinding.http.ApiRepertory;
import com.dravefen.utils.AppUtils;
import com.dravefen.utils.LanguageUtil;
import com.dravefen.utils.VersionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.util.Locale;

import vip.qdpower.volta.R;
import vip.qdpower.volta.http.ApiService;

/**
 * Extending MultiDexApplication installs multidex support before onCreate runs.
 */
public class BaseApp extends MultiDexApplication {
    static {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Transparent primary colours leave the header background to the host layout, and
                // the accent colour tints the header's text and icon.
                layout.setPrimaryColorsId(R.color.transparent, R.color.transparent);//全局设置主题颜色
                return new ClassicsHeader(context).setAccentColor(ContextCompat.getColor(context, R.color.color_text_3));
            }
        });
//设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run first, because the VERSION header below reads the context back through
        // AppUtils.getAppContext().
        AppUtils.init(this);

        Locale currentLocale = LanguageUtil.getCurrentLocale();
        LanguageUtil.updateApplicationLocale(getApplicationContext(), currentLocale.getLanguage());

        // Set once at startup so that later requests through the shared repository use this base
        // URL and carry the CLIENT and VERSION headers.
        ApiRepertory.getInstance().reSetBaseUrl(ApiService.baseApiUrl);
        ApiRepertory.getInstance().addHeader("CLIENT", "ANDROID");
        ApiRepertory.getInstance().addHeader("VERSION", VersionUtils.getVersionName(AppUtils.getAppContext()));
    }

    /**
     * Re-applies the app locale when the configuration changes.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Locale currentLocale = LanguageUtil.getCurrentLocale();
        LanguageUtil.updateApplicationLocale(getApplicationContext(), currentLocale.getLanguage());
    }

}
