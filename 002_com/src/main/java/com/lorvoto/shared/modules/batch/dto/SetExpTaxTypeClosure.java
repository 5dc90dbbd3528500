/*
 * Performs the deferred expTaxType write for two DTO types. run checks the first captured element
 * and calls BatchUploadDTO.storeExpTaxType or BatchInvoiceDTO.setExpTaxTypeBody with the captured
 * value and JoinPoint.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetExpTaxTypeClosure extends AroundClosure {

    public SetExpTaxTypeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // BatchUploadDTO hands its own object to this closure too, with the same state order.
        if (state[0] instanceof BatchUploadDTO) {
            BatchUploadDTO dto = (BatchUploadDTO) state[0];
            String expTaxType = (String) state[1];
            JoinPoint point = (JoinPoint) state[2];
            BatchUploadDTO.storeExpTaxType(dto,expTaxType,point);
            return null;
        }
        // Any other first element is cast to BatchInvoiceDTO, so an object of a third type fails
        // here with ClassCastException.
        BatchInvoiceDTO dto = (BatchInvoiceDTO) state[0];
        BatchInvoiceDTO.setExpTaxTypeBody(dto, (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
