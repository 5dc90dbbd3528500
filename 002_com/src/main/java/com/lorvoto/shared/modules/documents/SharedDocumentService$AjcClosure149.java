/*
 * Lets around advice proceed into validateInvoiceDocumentAccess_aroundBody148, the overload taking
 * a List and two Long values, with the service and join point in state.
 */
package com.lorvoto.shared.modules.documents;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure149 extends AroundClosure {
    public SharedDocumentService$AjcClosure149(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // This overload takes no SecurityContext, unlike the one reached through closure 121.
        return SharedDocumentService.validateInvoiceDocumentAccess_aroundBody148((SharedDocumentService) state[0], (List) state[1], (Long) state[2], (Long) state[3], (JoinPoint) state[4]);
    }
}
