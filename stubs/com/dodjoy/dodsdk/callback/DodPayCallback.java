// Stand-in for the pay SDK's pay callback.
package com.dodjoy.dodsdk.callback;

public interface DodPayCallback {
    void onPaySuccess(String msg);

    void onPayCancel(String msg);
}
