/*
 * Performs the deferred matterTitle write. run takes the captured DTO, value and JoinPoint by
 * position, not run's own arguments, and calls setMatterTitleBody.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterTitleClosure extends AroundClosure {

    public SetMatterTitleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BatchInvoiceDTO dto = (BatchInvoiceDTO) state[0];
        BatchInvoiceDTO.setMatterTitleBody(dto, (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
