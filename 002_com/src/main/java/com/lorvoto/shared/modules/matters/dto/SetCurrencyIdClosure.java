package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure class used for interception/advice by {@link SanitizeHtmlAdvice}
 * Stores the captured currencyId on the captured DTO. run ignores its args parameter and returns
 * null.
 */
public class SetCurrencyIdClosure extends AroundClosure {

    public SetCurrencyIdClosure(Object[] args) {
        super(args);
    }

    @SuppressWarnings("all")
    public Object run(Object[] args) {
        // Ignores args and reads the state captured by the setter; indices 0, 1 and 2 hold the
        // DTO, value and join point.
        Object[] state = super.state;
        if (state[0] instanceof MatterDTO) {
            MatterDTO dto = (MatterDTO)state[0];
            String currencyId = (String)state[1];
            JoinPoint thisJoinPoint = (JoinPoint)state[2];
            MatterDTO.setCurrencyIdImpl(dto, currencyId, thisJoinPoint);
        } else if (state[0] instanceof MatterFeeOfferStageThresholdsDTO) {
            MatterFeeOfferStageThresholdsDTO.setCurrencyIdBody((MatterFeeOfferStageThresholdsDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        } else {
            ExternalReviewerMatterDTO.setCurrencyIdBody((ExternalReviewerMatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        }
        return null;
    }

}
