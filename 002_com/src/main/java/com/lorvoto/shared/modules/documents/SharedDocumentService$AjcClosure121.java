/*
 * Lets around advice proceed into validateInvoiceDocumentAccess_aroundBody120, the overload taking
 * a List and a SecurityContext, with the service and join point around them in state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure121 extends AroundClosure {
    public SharedDocumentService$AjcClosure121(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List is cast without an element type, so its contents are not checked here.
        return SharedDocumentService.validateInvoiceDocumentAccess_aroundBody120((SharedDocumentService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
