/*
 * An AspectJ AroundClosure whose run method applies the invoice discount update held in its state
 * through updateInvoiceDiscounts_aroundBody6.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure7  extends AroundClosure {

    public SharedInvoiceService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are read as service, invoice DTO, Long, security context and join point, in
        // that order.
        SharedInvoiceService.updateInvoiceDiscounts_aroundBody6((SharedInvoiceService)state[0], (InvoiceDTO)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
        // The target method returns nothing, so run hands null back to the advice.
        return null;
    }
}
