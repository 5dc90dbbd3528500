/*
 * Lets AspectJ around advice resume a getAvailableTaxItemsForInvoiceEdit call by holding the
 * call's arguments and replaying them into the static body.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.FilteredInvoiceTaxItemsRequestDTO;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getAvailableTaxItemsForInvoiceEdit: runs getAvailableTaxItemsForInvoiceEdit_aroundBody106 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure107 extends AroundClosure {

    public SharedInvoiceService$AjcClosure107(Object[] args) {
        super(args);
    }

    /**
     * Ignores the args parameter. The state array holds the service, the request and the join
     * point in slots 0 to 2, and the casts rely on that order.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getAvailableTaxItemsForInvoiceEdit_aroundBody106((SharedInvoiceService)state[0], (FilteredInvoiceTaxItemsRequestDTO)state[1], (JoinPoint)state[2]);
    }
}
