/*
 * Sets up process-wide services at app start. Multidex loading happens when the base context
 * attaches. Push, crash reporting, a crash handler and the shared library settings follow in
 * onCreate. getResources and onConfigurationChanged together pin the font scale to the default.
 */
package com.talviren.ttzc.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.Bugly;
import com.talviren.commonlib.base.BaseApplication;
import com.talviren.commonlib.base.CommonLib;
import com.talviren.commonlib.base.CommonLibModel;
import com.talviren.commonlib.base.CrashHandler;
import com.talviren.commonlib.utils.FileUtils;
import com.talviren.ttzc.BuildConfig;

public class AppApplication extends BaseApplication {
    @Override
    protected void attachBaseContext(Context base) {
        // Must come before MultiDex.install, which reads the application info through the base
        // context this call attaches.
        super.attachBaseContext(base);
        // Before any other code runs, so classes of the secondary dex files can load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.init(this);
        Bugly.init(this, "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG);
        CrashHandler.INSTANCE.init(FileUtils.INSTANCE.getExternalLogPath(this));
        CommonLibModel model = new CommonLibModel();
        model.appName = "天天中彩票";
        model.serverUrl = "";
        model.toggleRootUrl = "http://api.example/3h45gj/ka9f/api/forward/";
        model.isInTheStation = BuildConfig.IS_IN_THE_STATION;
        model.domainUrl = "";
        model.localLinks = "";
        // Runs only after every model field has been assigned, so the library starts with the
        // complete settings.
        CommonLib.INSTANCE.init(model);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // Resets fontScale to 1 on every call, so a system scale such as 1.3 never reaches the
        // returned Resources.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // A user scale such as 1.15 triggers the reset before super passes the change on.
        if (configuration.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(configuration);
    }
}
