/*
 * AspectJ AroundClosure through which around advice proceeds into
 * queueEmailInvoiceUploadResults_aroundBody26 of SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure27 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure27(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slots 1 and 2 both hold Long values and are passed in that order, so swapping them would
        // silently swap the body's two arguments; run returns null.
        SharedInvoiceImportService.queueEmailInvoiceUploadResults_aroundBody26((SharedInvoiceImportService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
        return null;
    }
}
