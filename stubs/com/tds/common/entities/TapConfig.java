// Stand-in for the sign-in SDK's configuration.
package com.tds.common.entities;

import android.content.Context;

public class TapConfig {
    public final Context appContext;
    public final String clientId;
    public final String clientToken;
    public final String serverUrl;
    public final int regionType;

    private TapConfig(Builder builder) {
        appContext = builder.appContext;
        clientId = builder.clientId;
        clientToken = builder.clientToken;
        serverUrl = builder.serverUrl;
        regionType = builder.regionType;
    }

    public static class Builder {
        private Context appContext;
        private String clientId;
        private String clientToken;
        private String serverUrl;
        private int regionType;

        public Builder withAppContext(Context context) {
            appContext = context;
            return this;
        }

        public Builder withClientId(String id) {
            clientId = id;
            return this;
        }

        public Builder withClientToken(String token) {
            clientToken = token;
            return this;
        }

        public Builder withServerUrl(String url) {
            serverUrl = url;
            return this;
        }

        public Builder withRegionType(int type) {
            regionType = type;
            return this;
        }

        public TapConfig build() {
            return new TapConfig(this);
        }
    }
}
