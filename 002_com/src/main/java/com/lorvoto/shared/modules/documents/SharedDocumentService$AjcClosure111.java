/*
 * Lets around advice proceed into getDocumentCategories_aroundBody110 with the service, one Long
 * and the join point held in state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure111 extends AroundClosure {
    public SharedDocumentService$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is handed back to the advice unchanged.
        return SharedDocumentService.getDocumentCategories_aroundBody110((SharedDocumentService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
