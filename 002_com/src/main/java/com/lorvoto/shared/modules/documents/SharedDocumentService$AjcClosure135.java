/*
 * Lets around advice proceed into logDocumentEventForRelatedObject_aroundBody134, supplying the
 * service, a DocumentDTO, a DocumentEventType, a SecurityContext and the join point from state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.common.document.strategy.DocumentEventType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure135 extends AroundClosure {
    public SharedDocumentService$AjcClosure135(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedDocumentService.logDocumentEventForRelatedObject_aroundBody134((SharedDocumentService) state[0], (DocumentDTO) state[1], (DocumentEventType) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        // The body returns nothing, so null goes back to the advice; callers must not expect a
        // value.
        return null;
    }
}
