/*
 * AspectJ AroundClosure through which around advice proceeds into setupBatch_aroundBody14 of
 * SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceImportService$AjcClosure15 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure15(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // State slots 0 to 5 map in order to the target, a Long, a boolean unboxed by
        // Conversions.booleanValue, a String, the security context and the join point.
        SharedInvoiceImportService.setupBatch_aroundBody14((SharedInvoiceImportService) state[0], (Long) state[1], Conversions.booleanValue(state[2]), (String) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
        return null;
    }
}
