// Stand-in for the sign-in SDK's error.
package com.tapsdk.bootstrap.exceptions;

public class TapError extends Exception {
    public TapError(String message) {
        super(message);
    }
}
