/*
 * Holds the arguments of one getAttrIdByLocationId call so that AspectJ around advice can later
 * run the original body through this closure.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure59 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks state by position: service, Long, then JoinPoint.
        return SharedCustomFieldService.getAttrIdByLocationId_aroundBody58((SharedCustomFieldService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
