// Stand-in for the compliance SDK's pay limit answer.
package com.tapsdk.antiaddiction.entities.response;

public class CheckPayResult {
    public final long amount;

    public CheckPayResult(long amount) {
        this.amount = amount;
    }
}
