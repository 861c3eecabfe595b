package com.norretia.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.dodjoy.dodsdk.DodSDKApi;
import com.dodjoy.juhe.sdk.IApplicationListener;
import com.dodjoy.juhe.sdk.JuHeSDK;

/**
 * Application hook for the host app; only the create callback does work, the other two are
 * intentionally empty.
 */
public class GameApplication implements IApplicationListener {

    @Override
    public void onProxyCreate() {
        Log.d("GameApplication", "我是游戏的Application Oncreat方法");
        // QiYuInit gets the application from JuHeSDK, not an activity.
        DodSDKApi.QiYuInit(JuHeSDK.getInstance().getApplication());
    }

    @Override
    public void onProxyConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
    }
}
