/*
 * Sets paymentAmountString on an InvoicePaymentSearchResult when run. The constructor's state
 * holds the result, the value and the join point, and run hands them to
 * setPaymentAmountStringBody, returning null for the void setter.
 */
package com.lorvoto.shared.modules.invoice.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPaymentAmountStringClosure extends AroundClosure {
    public SetPaymentAmountStringClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] arguments) {
        Object[] state = this.state;
        InvoicePaymentSearchResult.setPaymentAmountStringBody((InvoicePaymentSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
