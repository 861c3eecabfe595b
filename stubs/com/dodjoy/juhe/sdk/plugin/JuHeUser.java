// Stand-in for the aggregating SDK host's user API: passes each call to the user plug-in.
package com.dodjoy.juhe.sdk.plugin;

import com.dodjoy.juhe.sdk.JuHeUserAdapter;
import com.dodjoy.juhe.sdk.UserExtraData;

public class JuHeUser {
    private static final JuHeUser instance = new JuHeUser();
    private JuHeUserAdapter plugin;

    public static JuHeUser getInstance() {
        return instance;
    }

    public void init(JuHeUserAdapter plugin) {
        this.plugin = plugin;
    }

    public void login() {
        plugin.login();
    }

    public void switchLogin() {
        plugin.switchLogin();
    }

    public void logout() {
        plugin.logout();
    }

    public void exit() {
        plugin.exit();
    }

    public void submitExtraData(UserExtraData data) {
        plugin.submitExtraData(data);
    }

    public boolean isSupport(String methodName) {
        return plugin.isSupportMethod(methodName);
    }
}
