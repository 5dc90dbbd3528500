/*
 * Lets AspectJ around advice on InvoiceSearchService continue into the getSearchConfig body that
 * takes no SecurityContext, which is a different body from the one used by closure 7.
 */
package com.lorvoto.shared.modules.invoice.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchService$AjcClosure9 extends AroundClosure {
    public InvoiceSearchService$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceSearchService ajc$this = (InvoiceSearchService) state[0];
        // Slot 0 holds the service instance and slot 1 the JoinPoint, and the run argument array
        // is never read.
        return InvoiceSearchService.getSearchConfig_aroundBody8(ajc$this, (JoinPoint) state[1]);
    }
}
