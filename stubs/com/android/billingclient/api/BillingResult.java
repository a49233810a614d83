package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingResult (the store is not served here). The obfuscated name the
 * Java callers use, n.d.a.a.g, extends this class and reads the fields a (response code) and b
 * (debug message) directly.
 */
public class BillingResult {
    public int a;
    public String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }

    @Override
    public String toString() {
        return "BillingResult(" + a + ", " + b + ")";
    }
}
