/*
 * Carries a discountCreditNote write through SanitizeHtmlAdvice for two DTO types, picking the
 * target's own static apply method when run.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDiscountCreditNoteClosure extends AroundClosure {

    public SetDiscountCreditNoteClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // A Ledes21MatterDiscountCreditDTO target goes to its own method and returns early; any
        // other target is cast to Ledes21FeeItemDiscountCreditDTO, so a third type throws
        // ClassCastException.
        if (state[0] instanceof Ledes21MatterDiscountCreditDTO) {
                    Ledes21MatterDiscountCreditDTO.doSetDiscountCreditNote((Ledes21MatterDiscountCreditDTO) state[0],
                    (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
            return null;
        }
        Ledes21FeeItemDiscountCreditDTO.applySetDiscountCreditNote((Ledes21FeeItemDiscountCreditDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
