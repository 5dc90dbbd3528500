/*
 * AspectJ AroundClosure through which around advice proceeds into the single-String
 * parseStageCodeFromText_aroundBody22 of SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure23 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure23(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Only the text is captured besides the target and the join point, and the parsed result
        // is returned unchanged.
        return SharedInvoiceImportService.parseStageCodeFromText_aroundBody22((SharedInvoiceImportService) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
