/*
 * Lets AspectJ around advice proceed into isContractLifecycleManagementPhase2Enabled_aroundBody46,
 * taking the service, a Long and the JoinPoint from state in that order.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure47 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed so that it fits run's Object return type.
        return Conversions.booleanObject(SharedCustomConfigService.isContractLifecycleManagementPhase2Enabled_aroundBody46((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
