/*
 * Lets AspectJ around advice proceed into getParticipantRoleConfig_aroundBody58 with the service,
 * a Long and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure59 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The object result needs no conversion.
        return SharedCustomConfigService.getParticipantRoleConfig_aroundBody58((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
