/*
 * Replays a captured validateNegativeRecoveryAmount call on the service held in the state array.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original validateNegativeRecoveryAmount body.
public class SharedMatterReserveService$AjcClosure67 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args parameter is ignored; the slots are service, DTO, security context and join
        // point, and a different order fails with ClassCastException.
        Object[] state = this.state;
        SharedMatterReserveService.validateNegativeRecoveryAmount_aroundBody66((SharedMatterReserveService) state[0], (MatterReserveRecoveryDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
