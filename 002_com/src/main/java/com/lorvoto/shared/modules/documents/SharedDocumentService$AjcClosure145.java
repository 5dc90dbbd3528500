/*
 * Lets around advice proceed into updateDocumentParentObjectDetails_aroundBody144 with the
 * service, a DocumentDTO, a SecurityContext and the join point stored in state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure145 extends AroundClosure {
    public SharedDocumentService$AjcClosure145(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedDocumentService.updateDocumentParentObjectDetails_aroundBody144((SharedDocumentService) state[0], (DocumentDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        // The body returns nothing, so null goes back to the advice.
        return null;
    }
}
