/*
 * Lets around advice proceed into getDocumentRelatedToSecurityObject_aroundBody140, passing the
 * service, two Long values and the join point from state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure141 extends AroundClosure {
    public SharedDocumentService$AjcClosure141(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned unchanged to the advice.
        return SharedDocumentService.getDocumentRelatedToSecurityObject_aroundBody140((SharedDocumentService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
