/*
 * AspectJ around closure for getLocations. Its run method casts state[0] to the service and
 * state[1] to the Long argument, then returns the body method's result.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure19 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure19(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        return SharedCustomFieldService.getLocations_aroundBody18( (SharedCustomFieldService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
