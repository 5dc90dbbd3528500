/*
 * Closure for setComment. Its run method casts state slots 0, 1 and 2 to the participant, the
 * comment and the join point, calls setCommentBody to assign the field, and returns null.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceParticipantDTOCommentClosure extends AroundClosure {
    public InvoiceParticipantDTOCommentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceParticipantDTO.setCommentBody((InvoiceParticipantDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
