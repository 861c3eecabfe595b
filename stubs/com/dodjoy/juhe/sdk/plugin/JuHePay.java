// Stand-in for the aggregating SDK host's pay API: records the order id, then calls the pay plug-in.
package com.dodjoy.juhe.sdk.plugin;

import com.dodjoy.juhe.sdk.IPay;
import com.dodjoy.juhe.sdk.PayParams;
import com.dodjoy.juhe.sdk.PayResult;

public class JuHePay {
    private static final JuHePay instance = new JuHePay();
    private IPay plugin;

    public static JuHePay getInstance() {
        return instance;
    }

    public void init(IPay plugin) {
        this.plugin = plugin;
    }

    public void pay(PayParams params) {
        PayResult.getInstance().setOrderId(params.getOrderID());
        plugin.pay(params);
    }
}
