/*
 * Lets AspectJ around advice resume updateMatterDocumentDefaultCategory_aroundBody172 with the
 * service, a Long, a long and the JoinPoint from the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure173 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure173(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot one is passed as a Long object, slot two unboxed with Conversions.longValue; null
        // is returned afterwards.
        SharedCustomConfigService.updateMatterDocumentDefaultCategory_aroundBody172((SharedCustomConfigService) state[0], (Long) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
