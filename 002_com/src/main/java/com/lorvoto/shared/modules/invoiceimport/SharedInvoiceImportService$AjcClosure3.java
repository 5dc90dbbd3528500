/*
 * AspectJ AroundClosure through which around advice proceeds into setInvoicesToPending_aroundBody2
 * of SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure3 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure3(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The target is read from state slot 0, and the List, the security context and the join
        // point from slots 1 to 3; run returns null.
        SharedInvoiceImportService.setInvoicesToPending_aroundBody2((SharedInvoiceImportService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
