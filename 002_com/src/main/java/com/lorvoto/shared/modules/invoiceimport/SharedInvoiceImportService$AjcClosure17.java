/*
 * AspectJ AroundClosure through which around advice proceeds into
 * validateSelectedMatter_aroundBody16 of SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure17 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure17(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // This body has a result, and run hands it straight back, so whatever the validation
        // returns reaches the caller of run.
        return SharedInvoiceImportService.validateSelectedMatter_aroundBody16((SharedInvoiceImportService) state[0], (BatchInvoiceDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
