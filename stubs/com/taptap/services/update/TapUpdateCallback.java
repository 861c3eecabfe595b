// Stand-in for the update SDK's callback.
package com.taptap.services.update;

public interface TapUpdateCallback {
    void onCancel();
}
