package com.norretia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.dodjoy.juhe.sdk.IJuHeSDKListener;
import com.dodjoy.juhe.sdk.InitResult;
import com.dodjoy.juhe.sdk.JuHeSDK;
import com.dodjoy.juhe.sdk.PayParams;
import com.dodjoy.juhe.sdk.PayResult;
import com.dodjoy.juhe.sdk.UserExtraData;
import com.dodjoy.juhe.sdk.plugin.JuHePay;
import com.dodjoy.juhe.sdk.plugin.JuHeUser;
import com.dodjoy.juhe.sdk.verify.UToken;

/**
 * Demo activity that registers the JuHeSDK listener, calls init, wires the test buttons and
 * forwards lifecycle events to the SDK.
 */
public class MainActivity extends Activity {
    public static String TAG = "demo";
    /**
     * Static handle set in onCreate; initView and the click handlers reach views and the UI thread
     * through it, so it always points at the most recently created instance.
     */
    public static MainActivity mContext;
    public static Button btn_login;
    public static Button btn_pay;
    public static Button btn_exit;
    public static Button btn_account_center;
    public static Button btn_updata;
    public static Button btn_enter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and view ids are resolved by name at run time; getIdentifier returns 0 when the
        // name is absent, so "act_main" and every button id must exist in this package.
        int id = this.getResources().getIdentifier("act_main", "layout", getPackageName());
        setContentView(id);
        mContext = this;
        Log.e(TAG, "onCreate");
        // onCreate already runs on the UI thread, so this runnable executes immediately: views and
        // the SDK listener are set up before init is called below.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initView();
                JuHeSDK.getInstance().setSDKListener(new IJuHeSDKListener() {
                    @Override
                    public void onResult(final int code, final String msg) {
                        //初始化结果、登录或登出结果
                        JuHeSDK.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // Codes handled: 1 init success, 2 init failure, 4 client-side
                                // login success, 5 client-side login failure; any other code is
                                // ignored.
                                switch (code) {
                                    case 1:
                                        Log.d(TAG, "初始化成功");
                                        break;
                                    case 2:
                                        Log.d(TAG, "初始化失败");
                                        break;
                                    case 4:
                                        Log.d(TAG, "仅仅是SDK客户端登录成功");
                                        break;
                                    case 5:
                                        Log.d(TAG, "仅仅是SDK客户端登录失败");
                                        break;
                                }

                            }
                        });

                    }

                    @Override
                    public void onInitResult(InitResult result) {

                    }

                    @Override
                    public void onLoginResult(String user) {
                        //调起的登录界面成功的回调
                        Log.e("JuHeSDK", "onLoginResult :" + user);
                    }

                    @Override
                    public void onSwitchAccount() {
                        //调起切换登录界面成功的回调
                        Log.e("JuHeSDK", "onSwitchAccount ");
                    }

                    @Override
                    public void onSwitchAccount(String user) {
                        //调起切换登录界面成功的回调
                        Log.e("JuHeSDK", "onSwitchAccount :" + user);
                    }

                    @Override
                    public void onLogout() {
                        //用户点击登出按钮的回调
                        Log.e("JuHeSDK", "onLogout");
                    }

                    @Override
                    public void onAuthResult(UToken uToken) {
                        //登录成功后，获取到服务器返回的校验结果
                        Log.e("JuHeSDK", "onAuthResult uToken :" + uToken.getToken());
                        Log.e("JuHeSDK", "onAuthResult ChannelUserId :" + uToken.getChannelUserId());
                    }

                    @Override
                    public void onPayResult(PayResult payRes) {

                    }
                });

            }
        });

        // Must stay after setSDKListener so results produced by init reach the listener; the SDK's
        // onCreate is forwarded after init.
        JuHeSDK.getInstance().init(mContext);
        JuHeSDK.getInstance().onCreate();
    }

    public void initView() {

        // findViewById returns null for an id not in act_main, and the setOnClickListener calls
        // below would then throw.
        btn_login = mContext.findViewById(getResources().getIdentifier("btn_login", "id", getPackageName()));
        btn_pay = mContext.findViewById(getResources().getIdentifier("btn_pay", "id", getPackageName()));
        btn_exit = mContext.findViewById(getResources().getIdentifier("btn_exit", "id", getPackageName()));
        btn_account_center = mContext.findViewById(getResources().getIdentifier("btn_account_center", "id", getPackageName()));
        btn_updata = mContext.findViewById(getResources().getIdentifier("btn_updata", "id", getPackageName()));

        btn_enter = mContext.findViewById(getResources().getIdentifier("btn_enter", "id", getPackageName()));
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"onClick btn_enter");
                // Reports a role entering a server, using fixed demo values.
                UserExtraData userData =new UserExtraData();
                userData.setDataType("enter");
                userData.setRoleID("1");
                userData.setRoleName("还有谁");
                userData.setServerID(1);
                userData.setServerName("1服");
                userData.setRoleLevel("1");
                userData.setVip(1);
                JuHeUser.getInstance().submitExtraData(userData);
            }
        });

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"onClick login btn");
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception from login is printed so the tap does not crash the
                        // activity.
                        try {
                            JuHeUser.getInstance().login();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"onClick pay btn");
                try {
                    PayParams payParam=new PayParams();
                    payParam.setBuyNum(1);
                    payParam.setCoinNum(1);
                    payParam.setExtension("sdkExtension");
                    payParam.setPrice("128");
                    payParam.setProductId("1");
                    payParam.setProductName("测试");
                    payParam.setProductDesc("测试");
                    payParam.setRoleId("111");
                    payParam.setRoleLevel(1);
                    payParam.setRoleName("无敌的我");
                    payParam.setServerId("1");
                    payParam.setServerName("一服");
                    payParam.setVip("1");
                    // Order id is the current time in whole seconds, e.g. 1700000000123 ms gives
                    // "1700000000"; two taps within the same second produce the same id.
                    payParam.setOrderID(String.valueOf(System.currentTimeMillis() / 1000));

                    JuHePay.getInstance().pay(payParam);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"onClick exit btn");
                // exit is only called when the user plugin reports support for "exit"; otherwise
                // the tap does nothing.
                if(JuHeUser.getInstance().isSupport("exit")) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JuHeUser.getInstance().exit();
                        }
                    });
                }

            }
        });

        btn_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick updata btn");
                TapTapSDK.getInstance().updateGame();
            }
        });
        btn_account_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick account_center btn");
                try {
                    // This button logs out, and only when "logout" is reported as supported;
                    // exceptions are printed, not rethrown.
                    if(JuHeUser.getInstance().isSupport("logout")) {
                        JuHeUser.getInstance().logout();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Each lifecycle callback calls super first and then forwards the same event to JuHeSDK.
     */
    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy");
        super.onDestroy();
        JuHeSDK.getInstance().onDestroy();
    }

    @Override
    protected void onPause() {
        Log.e(TAG, "onPause");
        super.onPause();
        JuHeSDK.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        Log.e(TAG, "onResume");
        super.onResume();
        JuHeSDK.getInstance().onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        JuHeSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        Log.e(TAG, "onStart");
        super.onStart();
        JuHeSDK.getInstance().onStart();
    }

    @Override
    protected void onStop() {
        Log.e(TAG, "onStop");

        super.onStop();
        JuHeSDK.getInstance().onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
      super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        Log.e(TAG, "onRestart");
        super.onRestart();
        JuHeSDK.getInstance().onRestart();
    }
}
