// Stand-in for the aggregating SDK host's application proxy interface.
package com.dodjoy.juhe.sdk;

import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener {
    void onProxyCreate();

    void onProxyConfigurationChanged(Configuration configuration);

    void onProxyAttachBaseContext(Context base);
}
