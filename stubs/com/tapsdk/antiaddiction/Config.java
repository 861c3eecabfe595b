// Stand-in for the compliance SDK's configuration.
package com.tapsdk.antiaddiction;

public class Config {
    private String clientId;
    private boolean showSwitchAccount;

    public static class Builder {
        private final Config config = new Config();

        public Builder withClientId(String id) {
            config.clientId = id;
            return this;
        }

        public Builder showSwitchAccount(boolean show) {
            config.showSwitchAccount = show;
            return this;
        }

        public Config build() {
            return config;
        }
    }
}
