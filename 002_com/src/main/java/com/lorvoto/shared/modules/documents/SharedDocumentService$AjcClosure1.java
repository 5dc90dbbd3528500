/*
 * Lets around advice proceed into initAsposeLicense_aroundBody0 by passing on the service instance
 * and join point kept in this closure's state array.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure1 extends AroundClosure {
    public SharedDocumentService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns nothing, so run hands null back to the advice.
        SharedDocumentService.initAsposeLicense_aroundBody0((SharedDocumentService) state[0], (JoinPoint) state[1]);
        return null;
    }
}
