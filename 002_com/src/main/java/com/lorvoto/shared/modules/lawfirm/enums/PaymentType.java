package com.lorvoto.shared.modules.lawfirm.enums;

/**
 * How a law firm office is paid.
 */
public enum PaymentType {
}
