/*
 * Lets around advice on getSSOXPath proceed into the method's real body, and returns its object
 * result as is.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure271 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure271(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; the call uses only the state stored at construction.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return SharedCustomConfigService.getSSOXPath_aroundBody270((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint);
    }
}
