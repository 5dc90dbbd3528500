/*
 * Lets around advice on getAssignedVendorNames proceed into its static body method, passing the
 * service, the security context, a Long and the join point held in the closure state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure75 extends AroundClosure {
    public SharedMatterService$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getAssignedVendorNames_aroundBody74((SharedMatterService) parameters[0],
                (SecurityContext) parameters[1], (Long) parameters[2], (JoinPoint) parameters[3]);
    }
}
