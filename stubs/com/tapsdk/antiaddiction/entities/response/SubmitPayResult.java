// Stand-in for the compliance SDK's answer to a reported payment.
package com.tapsdk.antiaddiction.entities.response;

public class SubmitPayResult {
    public final long amount;

    public SubmitPayResult(long amount) {
        this.amount = amount;
    }
}
