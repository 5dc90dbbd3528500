/*
 * Wraps the code description assignment so that SanitizeHtmlAdvice can trigger it by proceeding.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCodeDescriptionClosure extends AroundClosure {

    public SetCodeDescriptionClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        BillingCodeDTO.setCodeDescriptionBody((BillingCodeDTO) state[0], (String) state[1], (JoinPoint)state[2]);
        return null;
    }
}
