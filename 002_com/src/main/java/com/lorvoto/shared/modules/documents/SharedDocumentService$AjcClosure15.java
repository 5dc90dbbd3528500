/*
 * Lets around advice proceed into isDocumentSharedEmailBatched_aroundBody14, passing the service,
 * a SecurityContext and the join point kept in state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure15 extends AroundClosure {
    public SharedDocumentService$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body yields a primitive boolean, which is boxed here since run must return an
        // Object.
        return Conversions.booleanObject(SharedDocumentService.isDocumentSharedEmailBatched_aroundBody14((SharedDocumentService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
    }
}
