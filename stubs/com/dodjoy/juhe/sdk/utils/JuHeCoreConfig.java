// Stand-in for the aggregating SDK host's settings: the host's server, on this machine by default.
package com.dodjoy.juhe.sdk.utils;

public class JuHeCoreConfig {
    public static String HostUrl = "http://localhost:8080/";
}
