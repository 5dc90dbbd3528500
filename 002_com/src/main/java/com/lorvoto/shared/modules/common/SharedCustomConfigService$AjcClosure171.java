/*
 * Lets AspectJ around advice resume updateMatterDocumentDefaultOwner_aroundBody170 with the
 * service, a Long, a long and the JoinPoint from the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure171 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure171(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot one stays a boxed Long while slot two is unboxed to a primitive long, matching the
        // body's differing parameter types.
        SharedCustomConfigService.updateMatterDocumentDefaultOwner_aroundBody170((SharedCustomConfigService) state[0], (Long) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
