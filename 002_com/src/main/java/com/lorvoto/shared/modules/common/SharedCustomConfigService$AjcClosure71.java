/*
 * Lets AspectJ around advice proceed into getShowHistoricalFeesAndExpenses_aroundBody70 with the
 * service, a Long and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure71 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The object result is returned without conversion.
        return SharedCustomConfigService.getShowHistoricalFeesAndExpenses_aroundBody70((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
