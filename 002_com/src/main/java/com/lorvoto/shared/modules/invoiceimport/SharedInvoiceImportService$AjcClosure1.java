/*
 * AspectJ AroundClosure that lets around advice proceed into setInvoicesToPending_aroundBody0 of
 * SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure1 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure1(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The target is read from run's argument array rather than from state; the list, security
        // context and join point come from state slots 1 to 3.
        SharedInvoiceImportService target = (SharedInvoiceImportService) args[0];
        SharedInvoiceImportService.setInvoicesToPending_aroundBody0(target, (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
