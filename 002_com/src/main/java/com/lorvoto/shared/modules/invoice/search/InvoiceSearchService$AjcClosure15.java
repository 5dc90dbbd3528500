/*
 * Lets AspectJ around advice on InvoiceSearchService continue into the getSearchWithinConfigs
 * body, passing along the SecurityContext captured when the closure was built.
 */
package com.lorvoto.shared.modules.invoice.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchService$AjcClosure15 extends AroundClosure {
    public InvoiceSearchService$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceSearchService ajc$this = (InvoiceSearchService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        // Slots are read in the order instance, SecurityContext, JoinPoint, and the run argument
        // array is ignored, so the captured context is always the one used.
        return InvoiceSearchService.getSearchWithinConfigs_aroundBody14(ajc$this, securityContext, (JoinPoint) state[2]);
    }
}
