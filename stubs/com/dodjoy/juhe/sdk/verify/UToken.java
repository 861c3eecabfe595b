// Stand-in for the aggregating SDK host's login token.
package com.dodjoy.juhe.sdk.verify;

public class UToken {
    private final String token;
    private final String channelUserId;

    public UToken(String token, String channelUserId) {
        this.token = token;
        this.channelUserId = channelUserId;
    }

    public String getToken() {
        return token;
    }

    public String getChannelUserId() {
        return channelUserId;
    }
}
