// Stand-in for the account SDK's login callback.
package com.dodjoy.dodsdk.callback;

import com.dodjoy.dodsdk.api.DodSDKUser;

public interface DodLoginCallback {
    void onLoginSuccess(DodSDKUser user, Object data);

    void onLoginCancell(Object data);

    void onLoginFail(Object data);

    void onLogout(Object data);
}
