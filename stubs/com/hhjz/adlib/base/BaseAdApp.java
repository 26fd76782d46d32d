// Stand-in for com.hhjz.adlib.base.BaseAdApp (the ad SDK's application base, which no registry
// serves): the app describes itself through these methods; onCreate calls initSdk() once. No
// privacy prompt of the SDK's own is shown and no ad SDK is started.
package com.hhjz.adlib.base;

import android.app.Application;

import com.hhjz.pdlib.AppStartPrivacyBuilder;

public abstract class BaseAdApp extends Application {
    public abstract String getFlavor();

    public abstract String getUmengFlavor();

    public abstract String getAdFlavor();

    public abstract String getAppName();

    public abstract String getMainActivityName();

    public abstract Class<?> getSplashActivityClass();

    public abstract boolean isDebug();

    public abstract AppStartPrivacyBuilder.DialogTheme getAppStartTheme();

    public abstract String getAppPackageName();

    public abstract String getUserServiceUrl();

    public abstract String getSecretServiceUrl();

    public abstract int getDefaultVipType();

    public abstract String getVipServiceUrl();

    public abstract String getVipRuleUrl();

    public abstract boolean getOneKeyLoginShowPrivacyCheckBox();

    public abstract boolean isAgree();

    public abstract String getWxAppId();

    public abstract String getWxAppSecret();

    public abstract String[] getNoInterActivities();

    public abstract String getVersionCode();

    public void initSdk() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        initSdk();
    }

    /** The application, for the stand-ins that need a context (TrackManager). */
    public static Application appContext;
}
