// Stand-in for the account, pay and customer-service SDK: signs in with a new token, answers
// every pay as unpaid unless a test has set paid, and stands for the account centre's logout.
package com.dodjoy.dodsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dodjoy.dodsdk.api.DodSDKUser;
import com.dodjoy.dodsdk.callback.DodInitCallback;
import com.dodjoy.dodsdk.callback.DodLoginCallback;
import com.dodjoy.dodsdk.callback.DodPayCallback;

import org.json.JSONObject;

import java.util.UUID;

public class DodSDKApi {
    private static final String TAG = "DodSDKApi";
    private static DodLoginCallback loginCallback;
    private static DodPayCallback payCallback;
    private static boolean paid;

    public static void init(Context context, String appId, boolean debug, DodInitCallback initCallback,
                            DodLoginCallback login, DodPayCallback pay) {
        loginCallback = login;
        payCallback = pay;
        if (TextUtils.isEmpty(appId)) {
            initCallback.onInitFailure("app id is empty");
        } else {
            initCallback.onInitSuccess();
        }
    }

    public static void login(Context context, String type) {
        loginCallback.onLoginSuccess(new DodSDKUser(UUID.randomUUID().toString()), null);
    }

    /** Only a test's own call makes the billing stand-in answer paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public static void pay(Context context, JSONObject order) {
        if (paid) {
            payCallback.onPaySuccess(order.toString());
        } else {
            payCallback.onPayCancel(order.toString());
        }
    }

    public static void showAccountCenter(Activity activity) {
        Log.i(TAG, "account centre: logout");
        loginCallback.onLogout(null);
    }

    public static void showKeFuView(Activity activity) {
        Log.i(TAG, "showKeFuView " + activity);
    }

    public static void QiYuInit(Application application) {
        Log.i(TAG, "QiYuInit " + application);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }
}
