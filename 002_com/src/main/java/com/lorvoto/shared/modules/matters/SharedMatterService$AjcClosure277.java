/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getMatterLevelTotalHistoricalSpend_aroundBody276.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure277 extends AroundClosure {
    public SharedMatterService$AjcClosure277(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The slot layout matches the other historical-spend closures that take a Long and a
        // security context.
        return SharedMatterService.getMatterLevelTotalHistoricalSpend_aroundBody276((SharedMatterService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
