/*
 * Lets around advice proceed into updateReserveRecovery_aroundBody64, feeding it the recovery DTO,
 * the security context and the join point stored in state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure65 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure65(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Whatever the body returns is passed back unchanged as the result of proceed.
        return SharedMatterReserveService.updateReserveRecovery_aroundBody64(aThis, (MatterReserveRecoveryDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
