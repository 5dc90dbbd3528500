/*
 * Stand-in (stubs/amaas-sdk) for the scanning SDK's exception; written from TrendMicroScannerService's use.
 */
package com.trend.cloudone.amaas;

public class AMaasException extends Exception {

    public AMaasException(String message) {
        super(message);
    }
}
