/*
 * Lets AspectJ around advice resume updateCopyToOutlookPreference_aroundBody164 with the service,
 * a String, a long and the JoinPoint from the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure165 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure165(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot two is unboxed to a primitive long; the slot order must match the array given to
        // the constructor.
        SharedCustomConfigService.updateCopyToOutlookPreference_aroundBody164((SharedCustomConfigService) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
