/*
 * AspectJ around closure for getDivisionOfficeList. It passes the captured service and Long from
 * the state array to the body method and returns its result.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure21 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure21(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        return SharedCustomFieldService.getDivisionOfficeList_aroundBody20( (SharedCustomFieldService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
