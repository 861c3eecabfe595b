// Stand-in for the aggregating SDK host's array helper.
package com.dodjoy.juhe.sdk.utils;

public class Arrays {
    public static boolean contain(String[] values, String value) {
        for (String item : values) {
            if (item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
