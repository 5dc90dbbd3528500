/*
 * Lists purchase kinds; its single constant SUBSCRIPTION holds the text subscription.
 */
package com.lorvoto.shared.modules.wam.dto;

public enum PurchaseType {
    SUBSCRIPTION("subscription");

    private final String type;

    private PurchaseType(String type) {
        this.type = type;
    }
}
