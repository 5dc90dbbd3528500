/*
 * The closure that runs setFeeStructureCurrencySymbol's assignment for FeeOfferPaymentPlanDTO once
 * the sanitizing advice lets the call continue, using its held state.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeeOfferPaymentPlanDTO$SetFeeStructureCurrencySymbolClosure extends AroundClosure {
    public FeeOfferPaymentPlanDTO$SetFeeStructureCurrencySymbolClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state order must be DTO, String, JoinPoint, or these casts throw ClassCastException.
        FeeOfferPaymentPlanDTO.doSetFeeStructureCurrencySymbol((FeeOfferPaymentPlanDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
