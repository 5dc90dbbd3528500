/*
 * Lets around advice proceed into SharedSecurityService.getMatterIdByReserveId_aroundBody242, a
 * body separate from aroundBody240 though named alike.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure243 extends AroundClosure {

    public SharedSecurityService$AjcClosure243(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, Long, JoinPoint; the result needs no boxing.
        return SharedSecurityService.getMatterIdByReserveId_aroundBody242((SharedSecurityService) state[(0)], (Long) state[(1)], (JoinPoint) state[(2)]);
    }
}
