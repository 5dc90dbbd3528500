/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getMatterFSVendorsHistoricalSpend_aroundBody278.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure279 extends AroundClosure {
    public SharedMatterService$AjcClosure279(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // A String sits in slot 2 between the Long and the security context, so the join point
        // moves to slot 4.
        return SharedMatterService.getMatterFSVendorsHistoricalSpend_aroundBody278((SharedMatterService) state[0], (Long) state[1], (String) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
