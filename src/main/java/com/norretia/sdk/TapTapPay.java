package com.norretia.sdk;

import android.app.Activity;

import com.dodjoy.juhe.sdk.IPay;
import com.dodjoy.juhe.sdk.PayParams;

/**
 * Payment adapter that passes everything to the TapTapSDK singleton; the context is not kept, and
 * every method is reported as supported.
 */
public class TapTapPay implements IPay {
    /**
     * 传入宿主Activity 作为上下文
     * @param context
     */
    public TapTapPay(Activity context) {
    }

    /**
     * 支付参数
     * @param data
     */
    @Override
    public void pay(PayParams data) {
       TapTapSDK.getInstance().pay(data);
    }

    @Override
    public String getChannelOrderInfo() {
        return TapTapSDK.getInstance().getChannelOrderInfo();
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return true;

    }
}
