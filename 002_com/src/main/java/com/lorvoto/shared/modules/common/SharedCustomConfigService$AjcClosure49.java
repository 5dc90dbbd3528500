/*
 * Lets AspectJ around advice proceed into getContractLifecycleManagementTenant_aroundBody48 with
 * the service, a Long and the JoinPoint taken from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure49 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The object result is passed back as is.
        return SharedCustomConfigService.getContractLifecycleManagementTenant_aroundBody48((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
