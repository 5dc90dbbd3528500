/*
 * Lets around advice proceed into isShared_aroundBody10 for one DocumentDTO, using the service and
 * join point saved alongside it in state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure11 extends AroundClosure {
    public SharedDocumentService$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body yields a primitive boolean, so it is boxed here because run must return an
        // Object.
        return Conversions.booleanObject(SharedDocumentService.isShared_aroundBody10((SharedDocumentService) state[0], (DocumentDTO) state[1], (JoinPoint) state[2]));
    }
}
