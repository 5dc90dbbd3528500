/*
 * Lets around advice proceed into getAvailableTaxItemsForInvoiceEdit_aroundBody106, passing the
 * service, a FilteredInvoiceTaxItemsRequestDTO and the join point from state slots 0 to 2.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.FilteredInvoiceTaxItemsRequestDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAvailableTaxItemsForInvoiceEditClosure extends AroundClosure {
    public GetAvailableTaxItemsForInvoiceEditClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result goes back as it is; nothing here filters it.
        return SharedInvoiceService.getAvailableTaxItemsForInvoiceEdit_aroundBody106((SharedInvoiceService)state[0], (FilteredInvoiceTaxItemsRequestDTO)state[1], (JoinPoint)state[2]);
    }
}
