package com.norretia.sdk;

import android.app.Activity;
import android.util.Log;

import com.dodjoy.juhe.sdk.JuHeSDK;
import com.dodjoy.juhe.sdk.JuHeUserAdapter;
import com.dodjoy.juhe.sdk.UserExtraData;
import com.dodjoy.juhe.sdk.utils.Arrays;

/**
 * User adapter over the TapTapSDK singleton. Creating an instance initialises TapTapSDK with the
 * JuHeSDK params.
 */
public class TapTapUser extends JuHeUserAdapter {
    // 目前支持的接口，无此方法建议屏蔽旁边方法按钮
    private String[] supportedMethods = new String[]{"login", "switchLogin", "logout", "submitExtraData", "exit"};

    /**
     * 传入宿主Activity 作为上下文
     *
     * @param context
     */
    public TapTapUser(Activity context) {
        Log.e("JuHeSDK", "DodUser init");
        TapTapSDK.getInstance().initSDK(JuHeSDK.getInstance().getSDKParams());
    }

    @Override
    public void login() {
        Log.e("JuHeSDK", "DodUser 调用登录接口 login");
        TapTapSDK.getInstance().login();
    }

    @Override
    public void loginCustom(String customFuncName) {

    }

    /**
     * 切换登录
     */
    @Override
    public void switchLogin() {
        // Switching account reuses the normal login flow.
        TapTapSDK.getInstance().login();
    }


    /**
     * 注销
     */
    @Override
    public void logout() {
        TapTapSDK.getInstance().logout();
    }


    /**
     * 提交扩展数据
     *
     * @param data
     */
    @Override
    public void submitExtraData(UserExtraData data) {
        TapTapSDK.getInstance().submitExtendData(data);
    }


    @Override
    public void realNameRegister() {

    }

    @Override
    public void queryAntiAddiction() {

    }

    /**
     * 退出
     */
    @Override
    public void exit() {
        TapTapSDK.getInstance().exit();
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        // Only names in supportedMethods are reported as supported, so loginCustom,
        // realNameRegister and queryAntiAddiction report false.
        return Arrays.contain(supportedMethods, methodName);
    }

    /**
     * 账号中心显示
     * @return
     */
    @Override
    public boolean showAccountCenter() {
        return true;
    }
}
