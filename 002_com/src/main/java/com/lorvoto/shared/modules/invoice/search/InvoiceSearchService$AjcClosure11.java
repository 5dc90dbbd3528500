/*
 * Lets AspectJ around advice on InvoiceSearchService continue into the getSavedViewType body by
 * unpacking the captured state and calling the matching static body method.
 */
package com.lorvoto.shared.modules.invoice.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchService$AjcClosure11 extends AroundClosure {
    public InvoiceSearchService$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceSearchService ajc$this = (InvoiceSearchService) state[0];
        // Slot 0 holds the service instance and slot 1 the JoinPoint, and the run argument array
        // is never read.
        return InvoiceSearchService.getSavedViewType_aroundBody10(ajc$this, (JoinPoint) state[1]);
    }
}
