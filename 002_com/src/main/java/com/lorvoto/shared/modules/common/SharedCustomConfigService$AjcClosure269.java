/*
 * Around advice reaches the body of setSSOXPath through this closure, which passes the stored
 * service, Long, String value and join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure269 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure269(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object value = state[2];
        Object joinPoint = state[3];

        SharedCustomConfigService.setSSOXPath_aroundBody268((SharedCustomConfigService) service, (Long) argument, (String) value, (JoinPoint) joinPoint);

        // Null is returned because the body yields no value, while run must return an Object.
        return null;
    }
}
