// Stand-in for the aggregating SDK host's result listener.
package com.dodjoy.juhe.sdk;

import com.dodjoy.juhe.sdk.verify.UToken;

public interface IJuHeSDKListener {
    void onResult(int code, String msg);

    void onInitResult(InitResult result);

    void onLoginResult(String user);

    void onSwitchAccount();

    void onSwitchAccount(String user);

    void onLogout();

    void onAuthResult(UToken uToken);

    void onPayResult(PayResult payRes);
}
