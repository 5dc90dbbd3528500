/*
 * Lets around advice continue into the body of
 * isFeeOfferAllowClientEditDiscountsOnLawFirmControlledOffers, and returns the answer as a Boolean
 * object.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure229 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure229(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        // Boxing is needed because run returns Object, and the cast of the second state slot to
        // Long fails if another type was stored there.
        return Conversions.booleanObject(SharedCustomConfigService.isFeeOfferAllowClientEditDiscountsOnLawFirmControlledOffers_aroundBody228((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
