/*
 * Replays a held getLawFirmAssignmentBudgetOptions call for around advice, passing the stored
 * service, Long argument, SecurityContext and join point to the body method.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure187 extends AroundClosure {
    public SharedMatterService$AjcClosure187(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The stored SecurityContext is passed through as it is.
        return SharedMatterService.getLawFirmAssignmentBudgetOptions_aroundBody186((SharedMatterService)closureState[0], (Long)closureState[1], (SecurityContext)closureState[2], (JoinPoint)closureState[3]);
    }
}
