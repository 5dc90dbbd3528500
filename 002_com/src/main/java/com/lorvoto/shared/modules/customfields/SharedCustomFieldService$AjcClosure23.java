/*
 * AspectJ around closure for getLocationByName. The state holds the service, a Long and the name
 * String, then the JoinPoint, and run returns the body method's result.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure23 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure23(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        return SharedCustomFieldService.getLocationByName_aroundBody22( (SharedCustomFieldService) state[0], (Long) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
