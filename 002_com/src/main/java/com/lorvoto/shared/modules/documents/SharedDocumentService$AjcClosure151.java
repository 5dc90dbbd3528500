/*
 * Lets around advice proceed into getInvoiceChargeDocumentsList_aroundBody150 with the service,
 * four id-like values and the join point saved in state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure151 extends AroundClosure {
    public SharedDocumentService$AjcClosure151(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is unboxed to a primitive long, while slots 2 to 4 are passed on as Long objects.
        return SharedDocumentService.getInvoiceChargeDocumentsList_aroundBody150((SharedDocumentService) state[0], Conversions.longValue(state[1]), (Long) state[2], (Long) state[3], (Long) state[4], (JoinPoint) state[5]);
    }
}
