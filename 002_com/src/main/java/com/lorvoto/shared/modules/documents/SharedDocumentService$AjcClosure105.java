/*
 * Lets around advice proceed into getInvoiceDocumentsBypassSecurity_aroundBody104, reading the
 * service, two Long values, a String and the join point from state.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure105 extends AroundClosure {
    public SharedDocumentService$AjcClosure105(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the body's parameter order, or a cast fails at run time.
        return SharedDocumentService.getInvoiceDocumentsBypassSecurity_aroundBody104((SharedDocumentService) state[0], (Long) state[1], (Long) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
