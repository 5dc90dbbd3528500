/*
 * Lets around advice on getPreferredCurrencyConfig reach the real method body with the stored
 * service, Long argument and join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure25 extends AroundClosure {
    /**
     * The array passed in is kept as the state that run reads later.
     */
    public SharedCustomConfigService$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return SharedCustomConfigService.getPreferredCurrencyConfig_aroundBody24((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint);
    }
}
