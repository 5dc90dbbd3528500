/*
 * Lets around advice on isFeeOfferAllowLawFirmEditDiscountsOnApprovedOffers run the method's real
 * body with the stored service, Long argument and join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure231 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure231(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        // The boolean comes back boxed through Conversions.booleanObject so that it fits run's
        // Object return type.
        return Conversions.booleanObject(SharedCustomConfigService.isFeeOfferAllowLawFirmEditDiscountsOnApprovedOffers_aroundBody230((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
