/*
 * An AspectJ AroundClosure that invokes createChargeNoValidation_aroundBody90 and returns null,
 * because that method produces no value.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure91  extends AroundClosure {

    public SharedInvoiceService$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Long, charge DTO, security context and join point are taken from state slots 1 to 4,
        // in that order.
        SharedInvoiceService.createChargeNoValidation_aroundBody90((SharedInvoiceService)args[0], (Long)state[1], (ChargeCreationDTO)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
        return null;
    }
}
