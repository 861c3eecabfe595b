// Stand-in for the aggregating SDK host's Application: creates the application proxy named in
// sdk_params.properties and calls it from its own callbacks.
package com.dodjoy.juhe.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class JuHeApplication extends Application {
    private static Application application;
    private IApplicationListener proxy;

    static Application getApplication() {
        return application;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        application = this;
        try {
            proxy = (IApplicationListener) Class.forName(JuHeSDK.loadParams(base).getString("APPLICATION_PROXY"))
                    .getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("application proxy cannot be created", e);
        }
        proxy.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        proxy.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        proxy.onProxyConfigurationChanged(newConfig);
    }
}
