/*
 * Lets around advice proceed into updateDocumentRelatedObjectEvent_aroundBody136 with the service,
 * a Long, an EventType, a String, a SecurityContext and the join point kept in state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure137 extends AroundClosure {
    public SharedDocumentService$AjcClosure137(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedDocumentService.updateDocumentRelatedObjectEvent_aroundBody136((SharedDocumentService) state[0], (Long) state[1], (EventType) state[2], (String) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
        // The body returns nothing, so run returns null to the advice.
        return null;
    }
}
