/*
 * Replays a captured getReserveRecoveryMatterId call with the service, two Long values and the
 * join point, and no security context.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getReserveRecoveryMatterId body.
public class SharedMatterReserveService$AjcClosure91 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result passes straight back to the calling advice.
        return SharedMatterReserveService.getReserveRecoveryMatterId_aroundBody90((SharedMatterReserveService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
