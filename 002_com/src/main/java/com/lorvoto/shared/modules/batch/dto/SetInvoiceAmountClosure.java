/*
 * Performs the deferred invoiceAmount write. run reads the DTO, value and JoinPoint captured at
 * construction by position and passes them to setInvoiceAmountBody, then returns null.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetInvoiceAmountClosure extends AroundClosure {

    public SetInvoiceAmountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BatchInvoiceDTO dto = (BatchInvoiceDTO) state[0];
        BatchInvoiceDTO.setInvoiceAmountBody(dto, (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
