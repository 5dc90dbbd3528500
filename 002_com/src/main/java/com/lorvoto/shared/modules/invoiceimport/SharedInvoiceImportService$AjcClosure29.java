/*
 * AspectJ AroundClosure through which around advice proceeds into
 * updateInvoicesAfterCurrencyAndTaxStep_aroundBody28 of SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure29 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure29(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The target, the raw List, the security context and the join point are read from state
        // slots 0 to 3; the body returns nothing, so run returns null.
        SharedInvoiceImportService.updateInvoicesAfterCurrencyAndTaxStep_aroundBody28((SharedInvoiceImportService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
