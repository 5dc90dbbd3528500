/*
 * Lets around advice proceed into hasCorporateMatterSetupOrMatterAssignRole, which takes two
 * primitive long ids.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure55
extends AroundClosure {
    public SharedSecurityService$AjcClosure55(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both ids are unboxed with longValue in state order, and the boolean result is boxed so
        // run can return it as Object.
        return Conversions.booleanObject(SharedSecurityService.hasCorporateMatterSetupOrMatterAssignRole_aroundBody54((SharedSecurityService)state[0], Conversions.longValue(state[1]), Conversions.longValue(state[2]), (JoinPoint)state[3]));
    }
}
