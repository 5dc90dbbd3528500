/*
 * AspectJ AroundClosure through which around advice proceeds into setInvoiceToPending_aroundBody6
 * of SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure7 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure7(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Every argument comes from captured state, with the target in slot 0 and the InvoiceDTO
        // in slot 1; the body returns nothing, so run returns null.
        SharedInvoiceImportService.setInvoiceToPending_aroundBody6((SharedInvoiceImportService) state[0], (InvoiceDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
