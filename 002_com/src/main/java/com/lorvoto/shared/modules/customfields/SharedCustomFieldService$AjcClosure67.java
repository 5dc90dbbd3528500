/*
 * Lets around advice resume getLocations_aroundBody66, the overload taking a Long and a Set, from
 * values captured at construction.
 */
package com.lorvoto.shared.modules.customfields;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure67 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Set is cast raw, so its element type is not checked here.
        return SharedCustomFieldService.getLocations_aroundBody66((SharedCustomFieldService) state[0], (Long) state[1], (Set) state[2], (JoinPoint) state[3]);
    }
}
