// Stand-in for the sign-in SDK's login helper: the token and profile of the current sign-in.
package com.taptap.sdk;

public class TapLoginHelper {
    private static AccessToken currentAccessToken;
    private static Profile currentProfile;

    public static void setCurrent(AccessToken accessToken, Profile profile) {
        currentAccessToken = accessToken;
        currentProfile = profile;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }
}
