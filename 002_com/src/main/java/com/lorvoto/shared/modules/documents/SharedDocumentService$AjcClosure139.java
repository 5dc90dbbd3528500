/*
 * Lets around advice proceed into getDocumentCategoryMap_aroundBody138 with the service, one Long
 * and the join point stored in state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure139 extends AroundClosure {
    public SharedDocumentService$AjcClosure139(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is handed straight back to the advice.
        return SharedDocumentService.getDocumentCategoryMap_aroundBody138((SharedDocumentService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
