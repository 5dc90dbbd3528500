/*
 * Lets AspectJ around advice on InvoiceSearchService continue into the getFacetFields body,
 * passing along the SecurityContext captured when the closure was built.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchService$AjcClosure13 extends AroundClosure {
    public InvoiceSearchService$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceSearchService ajc$this = (InvoiceSearchService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        // Slots are read in the order instance, SecurityContext, JoinPoint, so the array given to
        // the constructor must use that order, or the casts throw ClassCastException.
        return InvoiceSearchService.getFacetFields_aroundBody12(ajc$this, securityContext, (JoinPoint) state[2]);
    }
}
