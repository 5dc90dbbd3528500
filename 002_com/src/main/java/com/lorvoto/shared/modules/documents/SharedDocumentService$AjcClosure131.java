/*
 * Lets around advice proceed into getRelatedDocumentList_aroundBody130 with the service, a
 * RelatedToSecurityObject, a SecurityContext and the join point held in state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure131 extends AroundClosure {
    public SharedDocumentService$AjcClosure131(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot layout matches getRelatedDocumentListWithoutSecurity's closure; only the target
        // body differs.
        return SharedDocumentService.getRelatedDocumentList_aroundBody130((SharedDocumentService) state[0], (RelatedToSecurityObject) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
