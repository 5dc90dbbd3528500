/*
 * Lets around advice proceed into validateDocumentForUpload_aroundBody142, giving it the service,
 * a SecurityContext, a DocumentDTO and the join point saved in state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure143 extends AroundClosure {
    public SharedDocumentService$AjcClosure143(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The SecurityContext precedes the DocumentDTO here, unlike several sibling closures.
        return SharedDocumentService.validateDocumentForUpload_aroundBody142((SharedDocumentService) state[0], (SecurityContext) state[1], (DocumentDTO) state[2], (JoinPoint) state[3]);
    }
}
