// Stand-in for the aggregating SDK host's user plug-in base class.
package com.dodjoy.juhe.sdk;

public abstract class JuHeUserAdapter {
    public abstract void login();

    public abstract void loginCustom(String customFuncName);

    public abstract void switchLogin();

    public abstract void logout();

    public abstract void submitExtraData(UserExtraData data);

    public abstract void realNameRegister();

    public abstract void queryAntiAddiction();

    public abstract void exit();

    public abstract boolean isSupportMethod(String methodName);

    public abstract boolean showAccountCenter();
}
