/*
 * Lets around advice resume getCustomFieldsByOptionListIds_aroundBody82 with the captured service,
 * Long, Set and join point.
 */
package com.lorvoto.shared.modules.customfields;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure83 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index order in state must match this cast order: service, Long, Set, JoinPoint.
        return SharedCustomFieldService.getCustomFieldsByOptionListIds_aroundBody82((SharedCustomFieldService) state[0], (Long) state[1], (Set) state[2], (JoinPoint) state[3]);
    }
}
