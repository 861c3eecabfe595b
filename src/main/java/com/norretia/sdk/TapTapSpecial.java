package com.norretia.sdk;

import android.app.Activity;
import android.util.Log;

import com.dodjoy.juhe.sdk.ISpecialInterface;
import com.dodjoy.juhe.sdk.SDKParams;

public class TapTapSpecial implements ISpecialInterface {
    // 可以扩展一些其他自定义功能
    public TapTapSpecial(Activity context) {
    }

    @Override
    public void callSpecailFunc(Activity activity, String funName, SDKParams sdkParams) {
        Log.e("JuHeSDK", "callSpecailFunc--funName:" + funName);
        // funName is compared with equals, so a null name throws. "payInfo" is checked separately
        // and calls paySuccess after payInfo, so paySuccess runs for both "PaySuccess" and
        // "payInfo".
        if (funName.equals("ShowKeFuView")) {
            TapTapSDK.getInstance().showKeFu();
        } else if (funName.equals("UpdateGame")) {
            TapTapSDK.getInstance().updateGame();
        } else if (funName.equals("PaySuccess")) {
            TapTapSDK.getInstance().paySuccess(sdkParams);
        }
        if (funName.equals("payInfo")) {
            Log.e("JuHeSDK", "sdkParams--price:" + sdkParams.getString("price"));
            Log.e("JuHeSDK", "sdkParams--order:" + sdkParams.getString("orderId"));
            Log.e("JuHeSDK", "sdkParams--gameOrderId:" + sdkParams.getString("gameOrderId"));
            TapTapSDK.getInstance().payInfo(sdkParams);
            TapTapSDK.getInstance().paySuccess(sdkParams);
        }
    }



    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }
}
