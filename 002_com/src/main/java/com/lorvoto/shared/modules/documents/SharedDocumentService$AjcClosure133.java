/*
 * Lets around advice proceed into getRelatedDocumentListWithoutSecurity_aroundBody132, passing the
 * service, a RelatedToSecurityObject, a SecurityContext and the join point saved in state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure133 extends AroundClosure {
    public SharedDocumentService$AjcClosure133(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The SecurityContext is still passed even though this body's name says security is
        // skipped.
        return SharedDocumentService.getRelatedDocumentListWithoutSecurity_aroundBody132((SharedDocumentService) state[0], (RelatedToSecurityObject) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
