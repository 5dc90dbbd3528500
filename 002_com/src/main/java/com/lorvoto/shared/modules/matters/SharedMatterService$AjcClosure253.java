/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getMatterEventList_aroundBody252.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure253 extends AroundClosure {
    public SharedMatterService$AjcClosure253(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Three slots are used: service, Long and join point.
        return SharedMatterService.getMatterEventList_aroundBody252((SharedMatterService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
