// Stand-in for the account SDK's signed-in user.
package com.dodjoy.dodsdk.api;

public class DodSDKUser {
    private final String token;

    public DodSDKUser(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
