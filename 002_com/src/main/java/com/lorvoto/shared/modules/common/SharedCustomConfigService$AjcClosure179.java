/*
 * Lets AspectJ around advice resume updateMatterDocumentDefaultSharedWithOption_aroundBody178 with
 * the service, a String, a long and the JoinPoint from the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure179 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure179(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot two is unboxed with Conversions.longValue; the body yields no value, so run returns
        // null.
        SharedCustomConfigService.updateMatterDocumentDefaultSharedWithOption_aroundBody178((SharedCustomConfigService) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
