/*
 * Lets around advice resume getAllLocations_aroundBody64 with a captured service instance, Long
 * and join point.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure65 extends AroundClosure {

    /**
     * Stores the array in the inherited state field that run reads.
     */
    public SharedCustomFieldService$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedCustomFieldService.getAllLocations_aroundBody64((SharedCustomFieldService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
