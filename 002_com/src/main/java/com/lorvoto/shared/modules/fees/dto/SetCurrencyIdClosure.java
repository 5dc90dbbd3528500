/*
 * Closure that ThresholdSummaryDTO.setCurrencyId hands to SanitizeHtmlAdvice; running it performs
 * the deferred currencyId assignment.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyIdClosure extends AroundClosure {
    public SetCurrencyIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The state slots hold the dto, the value and the join point, in the order the setter
        // fills them.
        ThresholdSummaryDTO.setCurrencyIdBody((ThresholdSummaryDTO)this.state[0], (String)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
