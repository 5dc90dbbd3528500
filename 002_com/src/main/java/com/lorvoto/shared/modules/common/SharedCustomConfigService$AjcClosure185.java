/*
 * Lets AspectJ around advice resume getFeeOfferExchangeRateRule_aroundBody184, replaying the
 * service, a Long and the JoinPoint captured in the closure state and returning the body's result.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure185 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure185(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedCustomConfigService.getFeeOfferExchangeRateRule_aroundBody184((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
