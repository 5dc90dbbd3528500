/*
 * An AspectJ AroundClosure that keeps the arguments of a participant update and, when run, passes
 * them to SharedInvoiceService.updateParticipant_aroundBody66 and returns that method's result.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure67  extends AroundClosure {

    public SharedInvoiceService$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are read in a fixed order: service, participant DTO, security context,
        // join point.
        return SharedInvoiceService.updateParticipant_aroundBody66((SharedInvoiceService)state[0], (InvoiceParticipantDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
