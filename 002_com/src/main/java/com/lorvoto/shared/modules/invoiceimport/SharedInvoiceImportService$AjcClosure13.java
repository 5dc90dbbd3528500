/*
 * AspectJ AroundClosure through which around advice proceeds into
 * updateInvoiceFinalIndicator_aroundBody12 of SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceImportService$AjcClosure13 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure13(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slot 2 holds the flag as a boxed object, which Conversions.booleanValue unboxes for the
        // primitive boolean parameter; the body returns nothing, so run returns null.
        SharedInvoiceImportService.updateInvoiceFinalIndicator_aroundBody12((SharedInvoiceImportService) state[0], (List) state[1], Conversions.booleanValue(state[2]), (SecurityContext) state[3], (JoinPoint) state[4]);
        return null;
    }
}
