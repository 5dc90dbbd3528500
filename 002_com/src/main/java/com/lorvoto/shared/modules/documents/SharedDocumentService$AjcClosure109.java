/*
 * Lets around advice proceed into getMatterDocumentsBypassSecurity_aroundBody108 with the service,
 * two Long values and the join point stored in state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure109 extends AroundClosure {
    public SharedDocumentService$AjcClosure109(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever the body returns goes straight back to the advice.
        return SharedDocumentService.getMatterDocumentsBypassSecurity_aroundBody108((SharedDocumentService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
