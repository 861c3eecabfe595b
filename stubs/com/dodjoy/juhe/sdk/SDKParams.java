// Stand-in for the aggregating SDK host's parameter set: string values by key.
package com.dodjoy.juhe.sdk;

import java.util.Properties;

public class SDKParams {
    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
