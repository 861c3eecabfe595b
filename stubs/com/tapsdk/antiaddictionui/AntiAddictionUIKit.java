// Stand-in for the compliance (anti-addiction) SDK: every player may play and pay; the age is unknown.
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.util.Log;

import com.tapsdk.antiaddiction.Config;
import com.tapsdk.antiaddiction.entities.response.CheckPayResult;
import com.tapsdk.antiaddiction.entities.response.SubmitPayResult;

import java.util.HashMap;

public class AntiAddictionUIKit {
    private static final String TAG = "AntiAddictionUIKit";
    /** Code the compliance check answers when play is allowed. */
    private static final int LOGIN_SUCCESS = 500;
    private static AntiAddictionUICallback callback;

    public static void init(Activity activity, Config config, AntiAddictionUICallback uiCallback) {
        callback = uiCallback;
    }

    public static void startupWithTapTap(Activity activity, String userIdentifier) {
        Log.i(TAG, "startupWithTapTap " + userIdentifier);
        callback.onCallback(LOGIN_SUCCESS, new HashMap<>());
    }

    public static void enterGame() {
        Log.i(TAG, "enterGame");
    }

    public static void leaveGame() {
        Log.i(TAG, "leaveGame");
    }

    public static void exit() {
        Log.i(TAG, "exit");
    }

    public static void checkPayLimit(Activity activity, long amount, Callback<CheckPayResult> result) {
        Log.i(TAG, "checkPayLimit " + amount);
        result.onSuccess(new CheckPayResult(amount));
    }

    public static int getAgeRange() {
        return -1;
    }

    public static void submitPayResult(long amount, com.tapsdk.antiaddiction.Callback<SubmitPayResult> result) {
        Log.i(TAG, "submitPayResult " + amount);
        result.onSuccess(new SubmitPayResult(amount));
    }
}
