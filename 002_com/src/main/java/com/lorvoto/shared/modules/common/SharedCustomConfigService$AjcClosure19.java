/*
 * Lets AspectJ around advice resume updateSystemPropertyInt_aroundBody18 with the service, a
 * String, an int and the JoinPoint from the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure19 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot two holds a boxed int that Conversions.intValue unboxes; the body returns nothing,
        // so run yields null.
        SharedCustomConfigService.updateSystemPropertyInt_aroundBody18((SharedCustomConfigService) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
