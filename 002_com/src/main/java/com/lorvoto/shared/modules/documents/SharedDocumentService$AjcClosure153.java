/*
 * Lets around advice proceed into getInvoiceChargeDocumentsListBypassSecurity_aroundBody152,
 * reading the service, three Long values and the join point from state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure153 extends AroundClosure {
    public SharedDocumentService$AjcClosure153(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // All three ids stay Long objects here, so none is unboxed.
        return SharedDocumentService.getInvoiceChargeDocumentsListBypassSecurity_aroundBody152((SharedDocumentService) state[0], (Long) state[1], (Long) state[2], (Long) state[3], (JoinPoint) state[4]);
    }
}
