/*
 * An AspectJ AroundClosure that invokes createChargeNoValidation_aroundBody92 with the service,
 * Long, charge DTO, security context and join point, all read from its state array, then returns
 * null.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure93  extends AroundClosure {

    public SharedInvoiceService$AjcClosure93(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedInvoiceService.createChargeNoValidation_aroundBody92((SharedInvoiceService)state[0], (Long)state[1], (ChargeCreationDTO)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
        return null;
    }
}
