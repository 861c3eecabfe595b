// Stand-in for the aggregating SDK host's request callback.
package com.dodjoy.juhe.sdk.callback;

public interface JuHeRequestCallback {
    void onSuccess(Object data);

    void onFail(Object data);
}
