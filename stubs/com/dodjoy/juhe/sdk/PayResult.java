// Stand-in for the aggregating SDK host's pay result: the order id of the pay in progress.
package com.dodjoy.juhe.sdk;

public class PayResult {
    private static final PayResult instance = new PayResult();
    private String orderId;

    public static PayResult getInstance() {
        return instance;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
