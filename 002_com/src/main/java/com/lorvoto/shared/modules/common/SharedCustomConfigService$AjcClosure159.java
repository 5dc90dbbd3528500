/*
 * Lets AspectJ around advice resume setDefaultClientId_aroundBody158, passing the service, two
 * Long values and the JoinPoint from state slots zero to three.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure159 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure159(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedCustomConfigService.setDefaultClientId_aroundBody158((SharedCustomConfigService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
        // The body returns nothing, so the advice receives null.
        return null;
    }
}
