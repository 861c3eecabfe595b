// Stand-in for the aggregating SDK host's pay plug-in interface.
package com.dodjoy.juhe.sdk;

public interface IPay {
    void pay(PayParams data);

    String getChannelOrderInfo();

    boolean isSupportMethod(String methodName);
}
