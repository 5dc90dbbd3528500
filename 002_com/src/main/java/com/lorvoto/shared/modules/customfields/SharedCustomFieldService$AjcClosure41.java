/*
 * AspectJ around closure for getRuleAssociations. Its run method forwards the captured service and
 * Long to the body method and returns its result.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure41 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure41(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        return SharedCustomFieldService.getRuleAssociations_aroundBody40( (SharedCustomFieldService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
