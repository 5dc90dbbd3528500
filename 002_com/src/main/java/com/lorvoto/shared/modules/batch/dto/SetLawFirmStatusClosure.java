/*
 * Performs the deferred lawFirmStatus write. run reads the DTO, value and JoinPoint captured at
 * construction by position and passes them to setLawFirmStatusBody.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmStatusClosure extends AroundClosure {

    public SetLawFirmStatusClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BatchInvoiceDTO dto = (BatchInvoiceDTO) state[0];
        BatchInvoiceDTO.setLawFirmStatusBody(dto, (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
