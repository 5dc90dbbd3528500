/*
 * Around closure for setMimeType: run reads the DTO, value and join point from its state array and
 * stores the value through setMimeTypeBody, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMimeTypeClosure extends AroundClosure {

    public SetMimeTypeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceFileDTO.setMimeTypeBody((InvoiceFileDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
