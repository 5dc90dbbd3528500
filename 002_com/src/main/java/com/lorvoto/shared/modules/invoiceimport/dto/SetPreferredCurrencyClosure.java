/*
 * Around closure for setPreferredCurrency: run reads the DTO, value and join point from its state
 * array and stores the value through setPreferredCurrencyBody, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPreferredCurrencyClosure extends AroundClosure {

    public SetPreferredCurrencyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        InvoiceFileDTO.setPreferredCurrencyBody((InvoiceFileDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
