/*
 * Lets around advice proceed into getCurrentDataBaseDate_aroundBody118, which needs only the
 * service instance and join point from state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure119 extends AroundClosure {
    public SharedDocumentService$AjcClosure119(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result passes straight back to the advice.
        return SharedDocumentService.getCurrentDataBaseDate_aroundBody118((SharedDocumentService) state[0], (JoinPoint) state[1]);
    }
}
