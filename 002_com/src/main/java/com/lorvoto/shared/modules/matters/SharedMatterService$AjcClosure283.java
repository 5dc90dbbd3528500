/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getMatterFSVendorID_aroundBody282.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure283 extends AroundClosure {
    public SharedMatterService$AjcClosure283(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Three Long slots follow the service, with the join point last in slot 4.
        return SharedMatterService.getMatterFSVendorID_aroundBody282((SharedMatterService) state[0], (Long) state[1], (Long) state[2], (Long) state[3], (JoinPoint) state[4]);
    }
}
