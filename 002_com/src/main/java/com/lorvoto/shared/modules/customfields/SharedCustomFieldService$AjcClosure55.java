/*
 * AspectJ around closure for getCustomFieldHistoryByFieldId. The state holds the service,
 * SecurityContext and Long field id, then the JoinPoint, and run returns the body method's result.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure55 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure55(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        return SharedCustomFieldService.getCustomFieldHistoryByFieldId_aroundBody54( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
