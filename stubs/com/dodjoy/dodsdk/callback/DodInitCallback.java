// Stand-in for the account SDK's init callback.
package com.dodjoy.dodsdk.callback;

public interface DodInitCallback {
    void onInitFailure(String msg);

    void onInitSuccess();
}
