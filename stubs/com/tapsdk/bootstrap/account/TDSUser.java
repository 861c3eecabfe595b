// Stand-in for the sign-in SDK's user: signs in with a new access token, mac key and union id.
package com.tapsdk.bootstrap.account;

import android.app.Activity;

import com.tapsdk.bootstrap.Callback;
import com.tapsdk.bootstrap.TapBootstrap;
import com.tapsdk.bootstrap.exceptions.TapError;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;

import java.util.UUID;

public class TDSUser {

    public static void loginWithTapTap(Activity activity, Callback<TDSUser> callback, String... permissions) {
        if (TapBootstrap.getConfig() == null) {
            callback.onFail(new TapError("TapBootstrap.init was not called"));
            return;
        }
        TapLoginHelper.setCurrent(new AccessToken(UUID.randomUUID().toString(), UUID.randomUUID().toString()),
                new Profile(UUID.randomUUID().toString()));
        callback.onSuccess(new TDSUser());
    }

    public static void logOut() {
        TapLoginHelper.setCurrent(null, null);
    }
}
