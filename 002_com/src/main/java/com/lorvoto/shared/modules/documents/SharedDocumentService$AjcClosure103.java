/*
 * Lets around advice proceed into getInvoiceDocuments_aroundBody102, feeding it the service, three
 * id-like values and the join point saved in state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure103 extends AroundClosure {
    public SharedDocumentService$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is unboxed to a primitive long, while slots 2 and 3 are passed on as Long
        // objects.
        return SharedDocumentService.getInvoiceDocuments_aroundBody102((SharedDocumentService) state[0], Conversions.longValue(state[1]), (Long) state[2], (Long) state[3], (JoinPoint) state[4]);
    }
}
