// Stand-in for the aggregating SDK host's init result type.
package com.dodjoy.juhe.sdk;

public class InitResult {
}
