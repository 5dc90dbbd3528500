/*
 * AspectJ AroundClosure through which around advice proceeds into saveForLaterBatch_aroundBody8 of
 * SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure9 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure9(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The target, the Long value, the security context and the join point are read from state
        // slots 0 to 3; nothing comes back, so run returns null.
        SharedInvoiceImportService.saveForLaterBatch_aroundBody8((SharedInvoiceImportService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
