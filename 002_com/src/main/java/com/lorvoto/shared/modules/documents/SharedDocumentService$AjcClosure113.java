/*
 * Lets around advice proceed into getLawFirmOfficesWithAccess_aroundBody112, taking the service, a
 * SecurityContext, a Long and the join point from state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure113 extends AroundClosure {
    public SharedDocumentService$AjcClosure113(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Here the SecurityContext comes before the Long, so the slots must be filled in that
        // order.
        return SharedDocumentService.getLawFirmOfficesWithAccess_aroundBody112((SharedDocumentService) state[0], (SecurityContext) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
