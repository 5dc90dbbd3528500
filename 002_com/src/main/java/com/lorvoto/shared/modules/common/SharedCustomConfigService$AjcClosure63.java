/*
 * Lets AspectJ around advice proceed into clientCanCreateLegalBill_aroundBody62 with the service,
 * a Long and the JoinPoint captured in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure63 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed because run returns Object.
        return Conversions.booleanObject(SharedCustomConfigService.clientCanCreateLegalBill_aroundBody62((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
