/*
 * Lets AspectJ around advice on InvoiceSearchService continue into the getSearchConfig body that
 * takes a SecurityContext, which is a different body from the one used by closure 9.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchService$AjcClosure7 extends AroundClosure {
    public InvoiceSearchService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceSearchService ajc$this = (InvoiceSearchService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        // Slots are read in the order instance, SecurityContext, JoinPoint, and the run argument
        // array is never read.
        return InvoiceSearchService.getSearchConfig_aroundBody6(ajc$this, securityContext, (JoinPoint) state[2]);
    }
}
