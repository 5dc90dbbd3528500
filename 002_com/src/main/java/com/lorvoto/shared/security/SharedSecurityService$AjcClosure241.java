/*
 * Lets around advice proceed into SharedSecurityService.getMatterIdByReserveId_aroundBody240 with
 * the arguments held in state.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure241 extends AroundClosure {

    public SharedSecurityService$AjcClosure241(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, Long, JoinPoint; the result is passed back unconverted.
        return SharedSecurityService.getMatterIdByReserveId_aroundBody240((SharedSecurityService) state[(0)], (Long) state[(1)], (JoinPoint) state[(2)]);
    }
}
