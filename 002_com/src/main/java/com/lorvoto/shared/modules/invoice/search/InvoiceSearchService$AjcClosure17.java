/*
 * Lets AspectJ around advice on InvoiceSearchService continue into the getSearchFieldType body by
 * unpacking the captured state and calling the matching static body method.
 */
package com.lorvoto.shared.modules.invoice.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchService$AjcClosure17 extends AroundClosure {
    public InvoiceSearchService$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceSearchService ajc$this = (InvoiceSearchService) state[0];
        // Slot 0 holds the service instance and slot 1 the JoinPoint, and the run argument array
        // is never read.
        return InvoiceSearchService.getSearchFieldType_aroundBody16(ajc$this, (JoinPoint) state[1]);
    }
}
