/*
 * Any code other than 0, negative codes included, counts as failure. toString joins the message
 * and the code, for example "Setup successful (response 0)".
 */
package com.fentevio.xtendednavbar.billing;

/**
 * A billing response code with its message. Response 0 is success.
 */
public class BillingResult {

    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return message + " (response " + response + ")";
    }
}
