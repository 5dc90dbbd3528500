/*
 * Lets AspectJ around advice on InvoiceSearchService continue into the getSearchField body,
 * passing along the captured field name.
 */
package com.lorvoto.shared.modules.invoice.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceSearchService$AjcClosure25 extends AroundClosure {
    public InvoiceSearchService$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceSearchService ajc$this = (InvoiceSearchService) state[0];
        String fieldName = (String) state[1];
        // The field name comes from slot 1 and the JoinPoint from slot 2, and run ignores its own
        // argument array.
        return InvoiceSearchService.getSearchField_aroundBody24(ajc$this, fieldName, (JoinPoint) state[2]);
    }
}
