/*
 * AspectJ AroundClosure through which around advice proceeds into
 * createIncompleteInvoiceForMultipleMatters_aroundBody18 of SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoiceimport.dto.ImportCreateIncompleteInvoiceRequest;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure19 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure19(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Unpacks the target, the import request, the security context and the join point from
        // state slots 0 to 3, and returns the body's result unchanged to the caller of run.
        return SharedInvoiceImportService.createIncompleteInvoiceForMultipleMatters_aroundBody18((SharedInvoiceImportService) state[0], (ImportCreateIncompleteInvoiceRequest) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
