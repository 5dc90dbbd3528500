/*
 * Around closure that holds the service, a String argument and the join point for advice on
 * getClientIdByTenantName.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure417 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure417(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[1] is cast to String. The body's result is returned unchanged, without boxing.
        return SharedCustomConfigService.getClientIdByTenantName_aroundBody416((SharedCustomConfigService) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
