package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for updateTaxItem: runs updateTaxItem_aroundBody112 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure113 extends AroundClosure {

    public SharedInvoiceService$AjcClosure113(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.updateTaxItem_aroundBody112((SharedInvoiceService)state[0], (InvoiceTaxItemDTO)state[1], (JoinPoint)state[2]);
    }
}
