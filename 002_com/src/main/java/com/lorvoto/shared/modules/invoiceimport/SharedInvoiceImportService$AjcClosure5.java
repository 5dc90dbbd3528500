/*
 * AspectJ AroundClosure through which around advice proceeds into setInvoiceToPending_aroundBody4
 * of SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure5 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure5(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The target comes from index 0 of run's argument array, while the InvoiceDTO, the
        // security context and the join point come from state slots 1 to 3.
        SharedInvoiceImportService.setInvoiceToPending_aroundBody4((SharedInvoiceImportService) args[0], (InvoiceDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
