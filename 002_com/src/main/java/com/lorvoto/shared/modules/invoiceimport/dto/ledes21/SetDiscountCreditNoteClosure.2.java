package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Performs the deferred note assignment when the sanitizing advice proceeds.
 */
public class SetDiscountCreditNoteClosure extends AroundClosure {

    public SetDiscountCreditNoteClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Same order as the setter's args array: DTO, note, join point.
        Object[] state = (Object[]) super.state;
        Ledes21MatterDiscountCreditDTO.doSetDiscountCreditNote((Ledes21MatterDiscountCreditDTO) state[0],
                (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
