/*
 * Performs the deferred feeTaxType write for two DTO types. run checks the first captured element
 * and calls BatchUploadDTO.storeFeeTaxType or BatchInvoiceDTO.setFeeTaxTypeBody with the captured
 * value and JoinPoint.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeTaxTypeClosure extends AroundClosure {

    public SetFeeTaxTypeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // BatchUploadDTO hands its own object to this closure too, with the same state order.
        if (state[0] instanceof BatchUploadDTO) {
            BatchUploadDTO dto = (BatchUploadDTO) state[0];
            String feeTaxType = (String) state[1];
            JoinPoint point = (JoinPoint) state[2];
            BatchUploadDTO.storeFeeTaxType(dto,feeTaxType,point);
            return null;
        }
        // Any other first element is cast to BatchInvoiceDTO, so an object of a third type fails
        // here with ClassCastException.
        BatchInvoiceDTO dto = (BatchInvoiceDTO) state[0];
        BatchInvoiceDTO.setFeeTaxTypeBody(dto, (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
