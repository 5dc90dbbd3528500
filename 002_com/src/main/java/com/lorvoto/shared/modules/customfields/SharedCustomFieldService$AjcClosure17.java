/*
 * AspectJ around closure for runRules. The state holds the service, SecurityContext,
 * CustomFieldContainer and CustomFieldFilter, followed by the JoinPoint, and run returns whatever
 * the body method produces.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure17 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure17(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        return SharedCustomFieldService.runRules_aroundBody16( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (CustomFieldContainer) state[2], (CustomFieldFilter) state[3], (JoinPoint) state[4]);
    }
}
