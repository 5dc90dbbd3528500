/*
 * AspectJ around closure for setRuleContextLoaders. Its run method takes the service and the List
 * captured in the state array and calls the static body method.
 */
package com.lorvoto.shared.modules.customfields;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure1 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        SharedCustomFieldService.setRuleContextLoaders_aroundBody0( (SharedCustomFieldService) state[0], (List) state[1], (JoinPoint) state[2]);
        // The body method yields nothing, but run must return an Object.
        return null;
    }
}
