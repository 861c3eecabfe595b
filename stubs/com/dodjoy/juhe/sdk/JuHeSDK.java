// Stand-in for the aggregating SDK host's JuHeSDK: keeps the game activity and the settings,
// creates the plug-ins named in them and passes results on to every listener.
package com.dodjoy.juhe.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dodjoy.juhe.sdk.plugin.JuHePay;
import com.dodjoy.juhe.sdk.plugin.JuHeUser;
import com.dodjoy.juhe.sdk.verify.UToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class JuHeSDK {
    private static JuHeSDK instance;
    private final List<IJuHeSDKListener> listeners = new ArrayList<>();
    private Activity context;
    private SDKParams sdkParams;
    private ActivityCallbackAdapter activityCallback;

    public static JuHeSDK getInstance() {
        if (instance == null) {
            instance = new JuHeSDK();
        }
        return instance;
    }

    static SDKParams loadParams(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("sdk_params.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("sdk_params.properties cannot be read", e);
        }
        return new SDKParams(properties);
    }

    public void init(Activity activity) {
        context = activity;
        sdkParams = loadParams(activity);
        JuHeUser.getInstance().init((JuHeUserAdapter) createPlugin("USER_PLUGIN"));
        JuHePay.getInstance().init((IPay) createPlugin("PAY_PLUGIN"));
    }

    private Object createPlugin(String key) {
        try {
            return Class.forName(sdkParams.getString(key)).getConstructor(Activity.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("plug-in " + key + " cannot be created", e);
        }
    }

    public Activity getContext() {
        return context;
    }

    public Application getApplication() {
        return JuHeApplication.getApplication();
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void setSDKListener(IJuHeSDKListener listener) {
        listeners.add(listener);
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        activityCallback = callback;
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void onResult(int code, String msg) {
        for (IJuHeSDKListener listener : new ArrayList<>(listeners)) {
            listener.onResult(code, msg);
        }
    }

    public void onLoginResult(String result) {
        String token;
        try {
            JSONObject json = new JSONObject(result);
            token = json.optInt("is_dodjoy") == 1 ? json.getString("dodjoy_token") : json.getString("access_token");
        } catch (JSONException e) {
            throw new IllegalArgumentException("login result is not the expected JSON: " + result, e);
        }
        for (IJuHeSDKListener listener : new ArrayList<>(listeners)) {
            listener.onLoginResult(result);
            listener.onAuthResult(new UToken(token, null));
        }
    }

    public void onLogout() {
        for (IJuHeSDKListener listener : new ArrayList<>(listeners)) {
            listener.onLogout();
        }
    }

    public static void submitPayInfoXH(String orderId, String price, String payType, String goodId, String goodName,
                                       String areaId, String areaName, String roleId, String roleName,
                                       String roleLevel, String payWay) {
        Log.i("JuHeSDK", "submitPayInfoXH orderId=" + orderId + " price=" + price + " payType=" + payType
                + " goodId=" + goodId + " goodName=" + goodName + " areaId=" + areaId + " areaName=" + areaName
                + " roleId=" + roleId + " roleName=" + roleName + " roleLevel=" + roleLevel + " payWay=" + payWay);
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
        if (activityCallback != null) activityCallback.onResume();
    }

    public void onPause() {
        if (activityCallback != null) activityCallback.onPause();
    }

    public void onStop() {
        if (activityCallback != null) activityCallback.onStop();
    }

    public void onRestart() {
        if (activityCallback != null) activityCallback.onRestart();
    }

    public void onDestroy() {
        if (activityCallback != null) activityCallback.onDestroy();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (activityCallback != null) activityCallback.onConfigurationChanged(newConfig);
    }
}
