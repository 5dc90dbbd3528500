/*
 * Replays a captured getReserveRecoveryTotalForValidation call, which carries five slots: the
 * service, two Long values, a security context and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getReserveRecoveryTotalForValidation body.
public class SharedMatterReserveService$AjcClosure87 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point sits in slot 4 rather than slot 3 because of the extra Long argument.
        return SharedMatterReserveService.getReserveRecoveryTotalForValidation_aroundBody86((SharedMatterReserveService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
