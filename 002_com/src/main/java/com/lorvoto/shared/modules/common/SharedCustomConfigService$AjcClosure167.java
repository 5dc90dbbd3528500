/*
 * Lets AspectJ around advice resume updateDisplayInOutlookPreference_aroundBody166 with the
 * service, a String, a long and the JoinPoint from the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure167 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure167(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot two is unboxed with Conversions.longValue, and null is returned because the body
        // yields no value.
        SharedCustomConfigService.updateDisplayInOutlookPreference_aroundBody166((SharedCustomConfigService) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
