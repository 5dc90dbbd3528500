/*
 * Lets around advice proceed into getDocumentName_aroundBody114 with the service, two Long values
 * and the join point stored in state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure115 extends AroundClosure {
    public SharedDocumentService$AjcClosure115(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned to the advice as is.
        return SharedDocumentService.getDocumentName_aroundBody114((SharedDocumentService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
