/*
 * AspectJ around closure for getCustomFieldHistory. Its run method passes the captured service and
 * SecurityContext to the body method and returns what it produces.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure53 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure53(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        return SharedCustomFieldService.getCustomFieldHistory_aroundBody52( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
