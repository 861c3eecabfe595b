// Stand-in for the aggregating SDK host's logger.
package com.dodjoy.juhe.sdk.utils;

import android.util.Log;

public class SdkLogger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
