// Stand-in for the aggregating SDK host's HTTP helper: checks the url it is to post to.
package com.dodjoy.juhe.sdk.webapi;

import java.net.MalformedURLException;
import java.net.URL;

public class JuHeHttpConnection {
    public static String getPostUrlString(String url, String body) throws MalformedURLException {
        return new URL(url).toString();
    }
}
