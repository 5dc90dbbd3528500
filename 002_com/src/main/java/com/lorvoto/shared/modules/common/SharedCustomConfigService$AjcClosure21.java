/*
 * Lets AspectJ around advice resume updateSystemPropertyString_aroundBody20 with the service, two
 * String values and the JoinPoint from closure state slots zero to three.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure21 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedCustomConfigService.updateSystemPropertyString_aroundBody20((SharedCustomConfigService) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        // The body returns nothing, so null goes back to the advice.
        return null;
    }
}
