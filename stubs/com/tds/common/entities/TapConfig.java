// Stand-in for the sign-in SDK's configuration.
package com.tds.common.entities;

import android.content.Context;

public class TapConfig {
    private Context appContext;
    private String clientId;
    private String clientToken;
    private String serverUrl;
    private int regionType;

    public static class Builder {
        private final TapConfig config = new TapConfig();

        public Builder withAppContext(Context context) {
            config.appContext = context;
            return this;
        }

        public Builder withClientId(String id) {
            config.clientId = id;
            return this;
        }

        public Builder withClientToken(String token) {
            config.clientToken = token;
            return this;
        }

        public Builder withServerUrl(String url) {
            config.serverUrl = url;
            return this;
        }

        public Builder withRegionType(int type) {
            config.regionType = type;
            return this;
        }

        public TapConfig build() {
            return config;
        }
    }
}
