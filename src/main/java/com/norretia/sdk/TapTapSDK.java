/*
 * Bridges the JuHeSDK aggregation layer to two login and payment back ends: TDSUser with
 * AntiAddictionUIKit, and DodSDKApi. initSDK(SDKParams) must run first, since it sets the shared
 * mContext, reads the config fields, registers the JuHeSDK listeners and starts both back ends.
 * login() picks a path from the credentials that saveToken persists in the "TapTapSDK"
 * SharedPreferences file. The isTapLogin flag set on each login then decides how logout() and
 * pay() are routed. Results reach the game as JuHeSDK.onResult codes or onLoginResult JSON, and
 * payInfo/request submit order details, fetching an order id over HTTP when needed.
 */
package com.norretia.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import com.dodjoy.dodsdk.DodSDKApi;
import com.dodjoy.dodsdk.api.DodSDKUser;
import com.dodjoy.dodsdk.callback.DodInitCallback;
import com.dodjoy.dodsdk.callback.DodLoginCallback;
import com.dodjoy.dodsdk.callback.DodPayCallback;
import com.dodjoy.juhe.sdk.ActivityCallbackAdapter;
import com.dodjoy.juhe.sdk.IJuHeSDKListener;
import com.dodjoy.juhe.sdk.InitResult;
import com.dodjoy.juhe.sdk.JuHeSDK;
import com.dodjoy.juhe.sdk.PayParams;
import com.dodjoy.juhe.sdk.PayResult;
import com.dodjoy.juhe.sdk.SDKParams;
import com.dodjoy.juhe.sdk.SDKTools;
import com.dodjoy.juhe.sdk.UserExtraData;
import com.dodjoy.juhe.sdk.callback.JuHeRequestCallback;
import com.dodjoy.juhe.sdk.utils.JuHeCoreConfig;
import com.dodjoy.juhe.sdk.utils.JuHeSdkEngine;
import com.dodjoy.juhe.sdk.utils.SdkLogger;
import com.dodjoy.juhe.sdk.verify.UToken;
import com.dodjoy.juhe.sdk.webapi.JuHeHttpConnection;
import com.norretia.sdk.pay.DodPayActivity;
import com.tapsdk.antiaddiction.Config;
import com.tapsdk.antiaddiction.entities.response.CheckPayResult;
import com.tapsdk.antiaddiction.entities.response.SubmitPayResult;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.tapsdk.bootstrap.Callback;
import com.tapsdk.bootstrap.TapBootstrap;
import com.tapsdk.bootstrap.account.TDSUser;
import com.tapsdk.bootstrap.exceptions.TapError;
import com.taptap.sdk.TapLoginHelper;
import com.taptap.services.update.TapUpdate;
import com.taptap.services.update.TapUpdateCallback;
import com.tds.common.entities.TapConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton whose mutable fields are shared by the main-thread runnables, the
 * back-end callbacks and the JuHeSdkEngine network task, so every call after initSDK sees the same
 * login state.
 */
public class TapTapSDK {

    /**
     * Created on the first getInstance call and never replaced.
     */
    private static TapTapSDK instance;
    /**
     * The config fields below are filled only by parseSDKParams, so each stays null until initSDK
     * has run. mClientId and mToken feed TapUpdate, TapConfig and the anti-addiction Config.
     */
    private String mClientId;
    private String mToken;
    /**
     * Passed to DodSDKApi.init and also sent as the "appid" extra to DodPayActivity.
     */
    private String mDodAppId;
    private String mIsLand;
    /**
     * Sent as the "url" extra to DodPayActivity on the Tap payment path.
     */
    private String mUrl;
    private String mServerUrl;
    /**
     * Forwarded unchanged as the "hiddenDodLogin" extra when the login activity is opened.
     */
    private String mHiddenDodLogin;

    /**
     * Set by submitExtendData only for the "enter" data type. payInfo and request read role and
     * server fields from it, so an enter-game submission must come before either one.
     */
    public static UserExtraData mExtraData;

    /**
     * Both flags are set together on every successful login path. Only isTapLogin is read: it
     * picks the logout branch and the payment route.
     */
    private boolean isTapLogin = false;
    private boolean isDodLogin = false;

    private String TAG = "JuHeSDK";

    //上下文
    static Activity mContext;

    private TapTapSDK() {
    }

    public static TapTapSDK getInstance() {
        if (instance == null) {
            instance = new TapTapSDK();
        }
        return instance;
    }

    //初始化SDK
    public void initSDK(SDKParams params) {

        // Taken from JuHeSDK, so JuHeSDK must already hold its context. mContext is static and is
        // used by every later call, including saveToken.
        mContext = JuHeSDK.getInstance().getContext();

        // The order matters: the fields must be parsed before initSDK() and dodsdkInit() read the
        // client id, token, server URL and Dod app id.
        parseSDKParams(params);
        initSDK();
        dodsdkInit();
    }

    //用户登录
    public void login() {
        // Without a network the request is rejected at once with result code 0, and no login UI is
        // shown.
        if (!SDKTools.isNetworkAvailable(JuHeSDK.getInstance().getContext())) {
            JuHeSDK.getInstance().onResult(0, "The network now is unavailable");
            return;
        }

        JuHeSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Reads the credentials that saveToken last wrote. A missing key reads as an empty
                // string.
                SharedPreferences sharedPreferences = mContext.getSharedPreferences("TapTapSDK", Context.MODE_PRIVATE);

                String accessToken = sharedPreferences.getString("access_token", "");
                String macKey = sharedPreferences.getString("mac_key", "");
                String userIdentifier = sharedPreferences.getString("userIdentifier", "");

                String dodToken = sharedPreferences.getString("dodjoy_token", "");

                // Stored Tap credentials win, and both the token and the mac key must be present.
                // This branch does not report login itself: the AntiAddictionUIKit callback in
                // initSDK reports it when the code is 500.
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(macKey)) {
                    isTapLogin = true;
                    isDodLogin = false;
                    AntiAddictionUIKit.startupWithTapTap(mContext, userIdentifier);
                } else if (!TextUtils.isEmpty(dodToken)) {
                    Log.e("JuHeSDK", "DodSDKApi login");
                    try {
                        // The Dod login result arrives later through the DodLoginCallback
                        // registered in dodsdkInit. The flags change only if this call returns
                        // without throwing, and a throw is rethrown unchecked.
                        DodSDKApi.login(JuHeSDK.getInstance().getContext(), "test");
                        isTapLogin = false;
                        isDodLogin = true;
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                } else {
                    try {
                        // Neither credential is stored, so the login chooser activity is shown and
                        // handed the configured hiddenDodLogin string.
                        Intent intent = new Intent(mContext, TapTapLoginActivity.class);
                        intent.putExtra("hiddenDodLogin", mHiddenDodLogin);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    /**
     * Runs the Tap account login on the main thread. On success it persists the token, which
     * clears any Dod token, and starts the anti-addiction check. That check's callback in initSDK
     * then sends the login result.
     */
    public void TapTapLogin() {
        JuHeSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                TDSUser.loginWithTapTap(mContext, new Callback<TDSUser>() {
                    @Override
                    public void onSuccess(TDSUser resultUser) {
                        String accessToken = TapLoginHelper.getCurrentAccessToken().access_token;
                        String macKey = TapLoginHelper.getCurrentAccessToken().mac_key;
                        Log.e("JuHeSDK", " TapTapLogin success");
                        isTapLogin = true;
                        isDodLogin = false;
                        String userIdentifier = TapLoginHelper.getCurrentProfile().getUnionid();
                        // Writes an empty Dod token, so the next login() takes the stored-Tap
                        // branch.
                        saveToken(accessToken, macKey, userIdentifier, "");
                        AntiAddictionUIKit.startupWithTapTap(mContext, userIdentifier);
                    }

                    @Override
                    public void onFail(TapError error) {
                        // A failed Tap login is only logged. No result code is sent to the game.
                        Log.e("JuHeSDK", " TapTapLogin TapError :" + error.toString());
                    }
                }, "public_profile");
            }
        });
    }

    //用户切换
    public void logout() {
        // A Tap session is torn down locally: credentials are wiped, anti-addiction is exited, the
        // user is logged out and JuHeSDK is told. For a Dod session only the account center is
        // shown, and any logout there comes back through DodLoginCallback.onLogout.
        try {
            if (isTapLogin) {
                Log.e("JuHeSDK", " logout");
                saveToken("", "", "", "");
                AntiAddictionUIKit.exit();
                AntiAddictionUIKit.leaveGame();
                TDSUser.logOut();
                JuHeSDK.getInstance().onLogout();
            } else {
                DodSDKApi.showAccountCenter(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //设置角色信息
    public void submitExtendData(UserExtraData extraData) {
        // Only the "enter" data type is acted on. It starts anti-addiction game time and stores
        // the role data for later payment calls, and every other type is ignored.
        if (extraData.getDataType().equals("enter")) {
            AntiAddictionUIKit.enterGame();
            Log.e("JuHeSDK", "submitExtendData  TYPE_ENTER_GAME");
            mExtraData = extraData;
            DoReportUserGameInfoData(extraData);
        }
    }

    public void showKeFu() {
        DodSDKApi.showKeFuView(mContext);
    }

    //发起支付
    public void pay(final PayParams data) {

        try {

            JuHeSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        // The price is parsed as a double and scaled to cents before rounding. For
                        // example, "6.5" becomes 650 for checkPayLimit. A price that
                        // does not parse throws, and the catch at the end of run() ends the
                        // attempt.
                        double price = Double.parseDouble(data.getPrice());

                        String productId = data.getProductId();
                        // The order id comes from the shared PayResult instance, not from the
                        // PayParams passed in.
                        String dodOrderId = PayResult.getInstance().getOrderId();
                        String dodPrice = data.getPrice();
                        String dodProductName = data.getProductName();
                        String dodProductNum = String.valueOf(data.getBuyNum());
                        String dodExtra = data.getExtension();


                        if (!isTapLogin) {
                            Log.d(TAG, "dodsdk pay ");
                            try {

                                JSONObject dodjoyInfo = new JSONObject();

                                dodjoyInfo.put("app_order_id ", dodOrderId);
                                dodjoyInfo.put("product_id", productId);
                                dodjoyInfo.put("price", dodPrice);
                                dodjoyInfo.put("product_name", dodProductName);
                                dodjoyInfo.put("product_number", dodProductNum);
                                dodjoyInfo.put("extra_info", dodExtra);
                                // The JSON carries the order id, product fields and extension
                                // string. The result arrives later through the DodPayCallback in
                                // dodsdkInit.
                                DodSDKApi.pay(JuHeSDK.getInstance().getContext(), dodjoyInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                                JuHeSDK.getInstance().onResult(11, "pay fail.");
                            }
                        } else {
                            Log.d(TAG, "dodsdk no uin pay ");
                            // The limit check takes the amount in cents. The activity is launched
                            // only from onSuccess, so a rejected check never starts a payment.
                            AntiAddictionUIKit.checkPayLimit(mContext, Math.round(price * 100), new com.tapsdk.antiaddictionui.Callback<CheckPayResult>() {
                                @Override
                                public void onSuccess(CheckPayResult checkPayResult) {
                                    List<Pair<String, String>> list = new ArrayList<>(0);

                                    Intent intent = new Intent(mContext, DodPayActivity.class);
                                    String productId = data.getProductId();
                                    String dodOrderId = PayResult.getInstance().getOrderId();
                                    String dodPrice = data.getPrice();
                                    String dodProductName = data.getProductName();
                                    String dodProductNum = String.valueOf(data.getBuyNum());
                                    String dodExtra = data.getExtension();

                                    list.add(new Pair<String, String>("app_order_id", dodOrderId));
                                    // A null product id is replaced by "1", both here and in the
                                    // "product_id" extra below.
                                    list.add(new Pair<String, String>("productid", productId == null ? "1" : productId));
                                    list.add(new Pair<String, String>("price", dodPrice));
                                    list.add(new Pair<String, String>("product_name", dodProductName));

                                    // The activity receives the Dod app id and the configured URL,
                                    // plus the order fields as string extras, with price and name
                                    // forced to strings.
                                    intent.putExtra("appid", mDodAppId);
                                    intent.putExtra("url", mUrl);
                                    intent.putExtra("app_order_id ", dodOrderId);
                                    intent.putExtra("price", "" + dodPrice);
                                    intent.putExtra("product_name", "" + dodProductName);
                                    intent.putExtra("product_number", dodProductNum);
                                    intent.putExtra("product_id", productId == null ? "1" : productId);
                                    intent.putExtra("extra_info", dodExtra);
                                    mContext.startActivity(intent);

                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // Every limit-check error shows the same short toast and sends
                                    // no result code to the game.
                                    Toast.makeText(mContext, "未成年人超过限额", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    } catch (Exception e) {
                    }


                }
            });

        } catch (Exception e) {
            // Only a failure while posting the runnable lands here, because the payment body runs
            // later on the main thread and catches its own exceptions.
            e.printStackTrace();
            JuHeSDK.getInstance().onResult(11, "pay fail--");
        }

    }

    /**
     * Always returns a JSON object whose only key, "anti_token", is an empty string.
     */
    public String getChannelOrderInfo() {

        JSONObject data = new JSONObject();
        try {
            data.put("anti_token", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data.toString();

    }

    public void updateGame() {
        // A cancelled update is ignored.
        TapUpdate.updateGame(mContext, new TapUpdateCallback() {
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Each value is read by its key from the channel parameters. A key that is absent leaves its
     * field with whatever SDKParams.getString returns.
     */
    private void parseSDKParams(SDKParams params) {
        mClientId = params.getString("TAPTAP_CLIENT_ID");
        mToken = params.getString("TAPTAP_TOKEN");
        mDodAppId = params.getString("TAPTAP_DODAPPID");
        mUrl = params.getString("DOD_URL");
        mServerUrl = params.getString("TAPTAP_SERVERURL");
        mIsLand = params.getString("IS_LAND");
        mHiddenDodLogin = params.getString("HIDDEN_DODLOGIN");
    }

    //taptap初始化
    private void initSDK() {
        try {


            // Of these lifecycle hooks, only onResume does anything: it forwards to DodSDKApi.
            // onConfigurationChanged just defers to the adapter.
            JuHeSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

                @Override
                public void onRestart() {

                }

                @Override
                public void onStop() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onResume() {
                    DodSDKApi.onResume(mContext);
                }

                @Override
                public void onDestroy() {

                }

                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    super.onConfigurationChanged(newConfig);
                }

                @Override
                public void onNewIntent(Intent intent) {

                }
            });

            // Of these listener methods, only onResult acts. For code 5, which dodsdkInit reports
            // when a Dod login is cancelled or fails, it clears all stored credentials on the main
            // thread, so the next login() shows the chooser again.
            JuHeSDK.getInstance().setSDKListener(new IJuHeSDKListener() {

                @Override
                public void onSwitchAccount() {

                }


                @Override
                public void onSwitchAccount(String jsonStr) {

                }

                @Override
                public void onLoginResult(String jsonStr) {

                }

                @Override
                public void onResult(final int code, final String msg) {

                    //游戏实现回调
                    JuHeSDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (code == 5) {
                                TapTapSDK.this.saveToken("", "", "", "");
                            }
                        }
                    });

                }

                @Override
                public void onLogout() {

                }

                @Override
                public void onInitResult(InitResult initInfo) {

                }

                @Override
                public void onAuthResult(UToken token) {

                }

                @Override
                public void onPayResult(PayResult payresult) {

                }
            });


            // A null context is only logged, and initialization continues.
            if (mContext == null) {
                Log.d(TAG, "initSDK: context is null");
            }

            // The Tap modules start on the main thread in this order: update checker, bootstrap
            // with region type 0, then anti-addiction with account switching hidden.
            JuHeSDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    TapUpdate.init(mContext, mClientId, mToken);

                    TapConfig tapConfig = new TapConfig.Builder()
                            .withAppContext(mContext)
                            .withClientId(mClientId)
                            .withClientToken(mToken)
                            .withServerUrl(mServerUrl)
                            .withRegionType(0)
                            .build();
                    TapBootstrap.init(mContext, tapConfig);
                    Config config = new Config.Builder()
                            .withClientId(mClientId)
                            .showSwitchAccount(false)
                            .build();
                    Log.e("JuHeSDK", "mContext :" + mContext);
                    AntiAddictionUIKit.init(mContext, config, new AntiAddictionUICallback() {
                        @Override
                        public void onCallback(int code, Map<String, Object> map) {
                            // The anti-addiction callback rereads the stored credentials instead
                            // of using in-memory values, so it depends on saveToken having
                            // committed them before startupWithTapTap was called.
                            SharedPreferences sharedPreferences = mContext.getSharedPreferences("TapTapSDK", Context.MODE_PRIVATE);

                            String accessToken = sharedPreferences.getString("access_token", "");
                            String macKey = sharedPreferences.getString("mac_key", "");
                            String userIdentifier = sharedPreferences.getString("userIdentifier", "");
                            // 500: login allowed, 9002: real-name verification stopped
                            if (code == 500) {
                                Log.d("TapTap-AntiAddiction", "玩家登录后判断当前玩家可以进行游戏");
                                JSONObject data = new JSONObject();
                                try {
                                    Log.e("JuHeSDK", " TapTapLogin success");

                                    // The login result sent to the game holds only the access
                                    // token and mac key, with no is_dodjoy marker, unlike the Dod
                                    // success JSON.
                                    data.put("access_token", accessToken);
                                    data.put("mac_key", macKey);

                                    JuHeSDK.getInstance().onLoginResult(data.toString());

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            } else if (code == 9002) {
                                Log.d("TapTap-AntiAddiction", "REAL_NAME_STOP");
                                // Restarts the check with the stored identifier. Codes other than
                                // 500 and 9002 are ignored.
                                AntiAddictionUIKit.startupWithTapTap(mContext, userIdentifier);

                            }
                        }
                    });
                }
            });

        } catch (Exception e) {

            // Setup failures use result code 2, the same code that the Dod init failure reports.
            JuHeSDK.getInstance().onResult(2, e.getMessage());
            e.printStackTrace();
        }
    }

    //dodsdk初始化
    private void dodsdkInit() {
        // Registers the three Dod callbacks and maps them to result codes: 1 for init success, 2
        // for init failure, 5 for a cancelled or failed login, 10 for a paid order and 11 for a
        // cancelled payment.
        DodSDKApi.init(JuHeSDK.getInstance().getContext(), mDodAppId, false, new DodInitCallback() {
            @Override
            public void onInitFailure(String s) {
                JuHeSDK.getInstance().onResult(2, "init fail");
            }

            @Override
            public void onInitSuccess() {
                JuHeSDK.getInstance().onResult(1, "init success");
            }
        }, new DodLoginCallback() {
            @Override
            public void onLoginSuccess(DodSDKUser dodSDKUser, Object o) {
                JSONObject data = new JSONObject();

                try {
                    // The Dod login JSON sets is_dodjoy to 1 and sends empty Tap fields. Saving
                    // only the Dod token wipes any stored Tap credentials, so the next login()
                    // takes the Dod branch.
                    data.put("dodjoy_token", dodSDKUser.getToken());
                    data.put("is_dodjoy", 1);
                    data.put("access_token", "");
                    data.put("mac_key", "");
                    saveToken("", "", "", dodSDKUser.getToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The flags are set even if building the JSON threw, and the result is still sent.
                isTapLogin = false;
                isDodLogin = true;

                JuHeSDK.getInstance().onLoginResult(data.toString());
            }

            @Override
            public void onLoginCancell(Object o) {
                JuHeSDK.getInstance().onResult(5, o.toString());
            }

            @Override
            public void onLoginFail(Object o) {
                JuHeSDK.getInstance().onResult(5, o.toString());
            }

            @Override
            public void onLogout(Object data) {
                // A logout raised from the Dod side wipes every stored credential before notifying
                // JuHeSDK.
                saveToken("", "", "", "");
                JuHeSDK.getInstance().onLogout();
            }
        }, new DodPayCallback() {
            @Override
            public void onPaySuccess(String s) {
                JuHeSDK.getInstance().onResult(10, s);

            }

            @Override
            public void onPayCancel(String s) {
                JuHeSDK.getInstance().onResult(11, s);
            }
        });

    }


    /**
     * Overwrites all four keys on every call, so empty arguments act as a clear. commit() writes
     * synchronously before returning. It needs mContext, so it cannot be called before initSDK.
     */
    public void saveToken(String access_token, String mac_key, String userIdentifier, String dodjoy_token) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("TapTapSDK", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("access_token", access_token);
        editor.putString("mac_key", mac_key);
        editor.putString("userIdentifier", userIdentifier);
        editor.putString("dodjoy_token", dodjoy_token);
        editor.commit();
    }

    //退出游戏
    public void exit() {
        JuHeSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mContext.finish();
            }
        });

    }

    /**
     * Submits directly when there is no game order id, or when an order id is already known. For
     * example, orderId "A1" is submitted right away whatever gameOrderId holds. Only an empty
     * orderId with a non-empty gameOrderId takes the request() path, which asks the server for the
     * order id.
     */
    public void payInfo(SDKParams params) {


        String goodId = params.getString("goodId");
        String price = params.getString("price");
        String goodName = params.getString("goodName");
        String orderId = params.getString("orderId");
        String gameOrderId = params.getString("gameOrderId");

        String roleId = mExtraData.getRoleID();
        String roleName = mExtraData.getRoleName();
        String levelName = mExtraData.getRoleLevel();
        String areaId = String.valueOf(mExtraData.getServerID());
        String areaName = mExtraData.getServerName();


        Log.e("JuHeSDK", "goodId :" + goodId + " price :" + price + " goodName :" + goodName + " orderId :" + orderId + " gameOrderId :" + gameOrderId);
        if (TextUtils.isEmpty(gameOrderId) || !TextUtils.isEmpty(orderId)) {
            // The payment type "gift" and method "alipay" are fixed arguments on both paths.
            JuHeSDK.submitPayInfoXH(orderId, price, "gift", goodId, goodName, areaId, areaName,
                    roleId, roleName, levelName, "alipay");
        } else {
            request(params);
        }
    }

    /**
     * Posts {"game_order_id": gameOrderId} to the order-info endpoint under
     * JuHeCoreConfig.HostUrl. The network call runs in a JuHeSdkEngine task, and on success the
     * server's order id and amount are submitted.
     */
    public void request(SDKParams params) {
        try {


            String productId = params.getString("goodId");
            String price = params.getString("price");
            String productName = params.getString("goodName");
            String cpOrderId = params.getString("gameOrderId");

            String roleId = mExtraData.getRoleID();
            String roleName = mExtraData.getRoleName();
            String levelName = mExtraData.getRoleLevel();
            String areaId = String.valueOf(mExtraData.getServerID());
            String areaName = mExtraData.getServerName();

            String url = JuHeCoreConfig.HostUrl + "api/sdk/order-info";

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("game_order_id", cpOrderId);


            // The request URL is whatever JuHeHttpConnection builds from the endpoint and the
            // body. The same body string is posted again below.
            final String reqStr = JuHeHttpConnection.getPostUrlString(url, jsonObject.toString());

            Log.e("JuHeSDK", "reqStr " + reqStr);

            JuHeSdkEngine.post(new Runnable() {
                @Override
                public void run() {

                    request(reqStr, jsonObject.toString(), new JuHeRequestCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            JSONObject jsonObject = (JSONObject) data;
                            Log.e("JuHeSDK", "on Success jsonObj :" + jsonObject.toString());

                            int code = 0;
                            try {
                                // A response without an integer "code" throws unchecked inside the
                                // engine task.
                                code = jsonObject.getInt("code");
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }

                            // Any nonzero code is only logged, and nothing is submitted.
                            if (code != 0) {
                                Log.d("JuHeSDK", "order-info failed. the state is " + code);
                            } else {
                                try {
                                    JSONObject orderInfoData = jsonObject.getJSONObject("data");
                                    // The submitted amount is the server's "amount", not the
                                    // caller's price. Role and server fields were captured before
                                    // the task was posted.
                                    JuHeSDK.submitPayInfoXH(orderInfoData.getString("order_id"), orderInfoData.getString("amount"), "gift", productId, productName, areaId, areaName,
                                            roleId, roleName, levelName, "alipay");
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }


                            }
                        }

                        @Override
                        public void onFail(Object data) {

                        }
                    });
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            // JSON build errors are rethrown unchecked, while a bad URL is only printed.
            throw new RuntimeException(e);
        }


    }

    /**
     * Turns the raw POST reply into a callback. A null URL returns without calling cb at all. An
     * empty reply gives onFail(-3), and an unparsable one gives onFail with the exception message.
     */
    private void request(String reqUrl, String ParamsString, JuHeRequestCallback cb) {
        if (reqUrl == null) {
            return;
        }


        String result = sendJsonPost(ParamsString, reqUrl);
        if (TextUtils.isEmpty(result)) {
            cb.onFail(-3);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                cb.onSuccess(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
                cb.onFail(e.getMessage());
            }
        }
    }

    public static String sendJsonPost(String input, String url) {
        // Uses the JSON content type by default.
        return sendJsonPost(input, url, "application/json");
    }

    /**
     * Returns the first line of an HTTP 200 body. On a non-200 status or any exception it returns
     * the empty string, which callers treat as failure. Connect and read timeouts are 3000 ms
     * each.
     */
    public static String sendJsonPost(String input, String url, String contentType) {
        String result = "";
        BufferedReader in = null;
        HttpURLConnection conn;

        SdkLogger.e("JuHeSDK", "reqString :" + input + " urlPath :" + url);
        try {
            URL realUrl = new URL(url);
            conn = (HttpURLConnection) realUrl.openConnection();

            // 设置通用的请求属性
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", contentType);
            conn.setRequestProperty("accept", "application/json");
            // A body is written only for non-empty input. Otherwise the POST is sent with no body
            // or Content-Length.
            if (input != null && !TextUtils.isEmpty(input)) {
                conn.setRequestProperty("Content-Length", String.valueOf(input.getBytes().length));
                OutputStream outputStream = conn.getOutputStream();
                outputStream.write(input.getBytes("UTF-8"));
                outputStream.flush();
                outputStream.close();
            }

            // Any status other than 200 leaves result as the empty string without reading the
            // error stream.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                // Only one line is read, so a body that spans several lines comes back truncated.
                result = in.readLine();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

            }
        }

        return result;
    }


    public void paySuccess(SDKParams sdkParams) {
        // This uses the same scale-then-round rule as pay(): "12.9" is reported as 1290.
        // It is reported to anti-addiction only when getAgeRange() is below 18.
        double price = Double.parseDouble(sdkParams.getString("price"));
        if (AntiAddictionUIKit.getAgeRange() < 18) {
            // Both outcomes of the submission are ignored, and nothing is reported back to the
            // game.
            AntiAddictionUIKit.submitPayResult(Math.round(price * 100), new com.tapsdk.antiaddiction.Callback<SubmitPayResult>() {

                @Override
                public void onSuccess(SubmitPayResult submitPayResult) {

                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        }


    }

    private void DoReportUserGameInfoData(UserExtraData data) {

    }
}
