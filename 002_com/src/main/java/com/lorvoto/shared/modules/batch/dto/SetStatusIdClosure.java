/*
 * Performs the deferred statusId write for two DTO types. run checks the first captured element
 * and calls BatchUpdateDTO.storeStatusId or BatchInvoiceDTO.setStatusIdBody with the captured
 * value and JoinPoint.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStatusIdClosure extends AroundClosure {

    public SetStatusIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // BatchUpdateDTO hands its own object to this closure too, with the same state order.
        if (state[0] instanceof BatchUpdateDTO) {
            BatchUpdateDTO dto = (BatchUpdateDTO) state[0];
            String statusId = (String) state[1];
            JoinPoint point = (JoinPoint) state[2];
            BatchUpdateDTO.storeStatusId(dto,statusId,point);
            return null;
        }
        // Any other first element is cast to BatchInvoiceDTO, so an object of a third type fails
        // here with ClassCastException.
        BatchInvoiceDTO dto = (BatchInvoiceDTO) state[0];
        BatchInvoiceDTO.setStatusIdBody(dto, (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
