/*
 * Wraps the billing code set assignment so that SanitizeHtmlAdvice can run it when it proceeds.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetBillingCodeSetClosure extends AroundClosure {

    public SetBillingCodeSetClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        BillingCodeDTO.setBillingCodeSetBody((BillingCodeDTO) state[0], (String) state[1], (JoinPoint)state[2]);
        return null;
    }
}
