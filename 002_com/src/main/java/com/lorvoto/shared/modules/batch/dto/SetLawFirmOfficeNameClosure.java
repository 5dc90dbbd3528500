/*
 * Performs the deferred lawFirmOfficeName write. run reads the DTO, value and JoinPoint captured
 * at construction by position and passes them to setLawFirmOfficeNameBody.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmOfficeNameClosure extends AroundClosure {

    public SetLawFirmOfficeNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BatchInvoiceDTO dto = (BatchInvoiceDTO) state[0];
        BatchInvoiceDTO.setLawFirmOfficeNameBody(dto, (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
