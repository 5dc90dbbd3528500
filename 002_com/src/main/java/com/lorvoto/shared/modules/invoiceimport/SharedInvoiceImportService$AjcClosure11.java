/*
 * AspectJ AroundClosure through which around advice proceeds into activateBatch_aroundBody10 of
 * SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure11 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure11(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Every argument, the target included, comes from the captured state array in call order;
        // the body returns nothing, so run returns null.
        SharedInvoiceImportService.activateBatch_aroundBody10((SharedInvoiceImportService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
