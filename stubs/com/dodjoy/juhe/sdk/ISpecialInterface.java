// Stand-in for the aggregating SDK host's special-function plug-in interface.
package com.dodjoy.juhe.sdk;

import android.app.Activity;

public interface ISpecialInterface {
    void callSpecailFunc(Activity activity, String funName, SDKParams sdkParams);

    boolean isSupportMethod(String methodName);
}
