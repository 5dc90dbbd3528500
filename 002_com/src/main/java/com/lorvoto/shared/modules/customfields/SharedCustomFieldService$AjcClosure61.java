/*
 * Lets around advice resume getLocationIdByMatterId_aroundBody60 with the captured service, Long
 * and join point.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure61 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure61(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is unused; all values come from the array given to the constructor.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedCustomFieldService.getLocationIdByMatterId_aroundBody60((SharedCustomFieldService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
