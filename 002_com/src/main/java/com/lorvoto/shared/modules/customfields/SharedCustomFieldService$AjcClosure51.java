/*
 * AspectJ around closure for getLocationIdByGuid. The state holds the service, a boxed long and
 * two Strings, then the JoinPoint.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldService$AjcClosure51 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure51(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The body takes a primitive long, so Conversions.longValue unwraps state[1].
        return SharedCustomFieldService.getLocationIdByGuid_aroundBody50( (SharedCustomFieldService) state[0], Conversions.longValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
