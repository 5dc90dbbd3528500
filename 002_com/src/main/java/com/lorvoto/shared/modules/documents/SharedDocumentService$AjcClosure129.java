/*
 * Lets around advice proceed into getRelatedObjectDocuments_aroundBody128, giving it the service,
 * a RelatedToSecurityObject, a SecurityContext and the join point kept in state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure129 extends AroundClosure {
    public SharedDocumentService$AjcClosure129(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned to the advice without change.
        return SharedDocumentService.getRelatedObjectDocuments_aroundBody128((SharedDocumentService) state[0], (RelatedToSecurityObject) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
