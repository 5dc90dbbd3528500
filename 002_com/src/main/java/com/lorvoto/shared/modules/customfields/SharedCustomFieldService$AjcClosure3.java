/*
 * AspectJ around closure for getCustomFieldDefinition. The state array holds the service,
 * SecurityContext and Long id, then the JoinPoint, and run returns the body method's result.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure3 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        return SharedCustomFieldService.getCustomFieldDefinition_aroundBody2( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
