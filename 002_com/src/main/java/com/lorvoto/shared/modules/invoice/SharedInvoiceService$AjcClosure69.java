/*
 * An AspectJ AroundClosure that, when run, hands its stored service, participant DTO and join
 * point to updateParticipantNoSecurity_aroundBody68 and returns the result.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure69  extends AroundClosure {

    public SharedInvoiceService$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run argument array is not read; only the state given to the constructor is.
        return SharedInvoiceService.updateParticipantNoSecurity_aroundBody68((SharedInvoiceService)state[0], (InvoiceParticipantDTO)state[1], (JoinPoint)state[2]);
    }
}
