/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getMatterRequesterId_aroundBody268.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure269 extends AroundClosure {
    public SharedMatterService$AjcClosure269(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slots 1 and 2 are both Long and keep their stored order.
        return SharedMatterService.getMatterRequesterId_aroundBody268((SharedMatterService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
