// Stand-in for the sign-in SDK's user profile.
package com.taptap.sdk;

public class Profile {
    private final String unionid;

    public Profile(String unionid) {
        this.unionid = unionid;
    }

    public String getUnionid() {
        return unionid;
    }
}
