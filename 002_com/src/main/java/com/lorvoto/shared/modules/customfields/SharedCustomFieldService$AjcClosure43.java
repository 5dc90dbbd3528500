/*
 * AspectJ around closure for evictRuleAssociations. It calls the body method with the captured
 * service and Long, then returns null because that method yields nothing.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure43 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure43(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        SharedCustomFieldService.evictRuleAssociations_aroundBody42( (SharedCustomFieldService) state[0], (Long) state[1], (JoinPoint) state[2]);
        return null;
    }
}
