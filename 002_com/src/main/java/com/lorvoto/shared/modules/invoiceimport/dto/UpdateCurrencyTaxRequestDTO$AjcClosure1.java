/*
 * Around closure for UpdateCurrencyTaxRequestDTO.setNewCurrencyId. Its run method reads the
 * instance, currency id string and join point from its state array and calls setNewCurrencyIdBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateCurrencyTaxRequestDTO$AjcClosure1 extends AroundClosure
{
    public UpdateCurrencyTaxRequestDTO$AjcClosure1(Object[] args) { super(args); }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        UpdateCurrencyTaxRequestDTO.setNewCurrencyIdBody((UpdateCurrencyTaxRequestDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
