/*
 * Lets around advice proceed into
 * SharedSecurityService.hasContractLifecycleManagementAccess_aroundBody224 using the argument
 * array it was constructed with.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure225 extends AroundClosure {

    public SharedSecurityService$AjcClosure225(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // State order is service, Long, JoinPoint; inArgs is not read, and the primitive boolean
        // is boxed so it can be returned as Object.
        return Conversions.booleanObject(SharedSecurityService.hasContractLifecycleManagementAccess_aroundBody224((SharedSecurityService) state[(0)], (Long) state[(1)], (JoinPoint) state[(2)]));
    }
}
