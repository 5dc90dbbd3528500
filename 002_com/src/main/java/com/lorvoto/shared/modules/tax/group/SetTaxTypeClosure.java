/*
 * Wraps the taxType assignment for TaxGroupItemDTO.setTaxType: run reads the DTO, value and join
 * point from its captured state and calls setTaxTypeBody.
 */
package com.lorvoto.shared.modules.tax.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTaxTypeClosure extends AroundClosure {
    public SetTaxTypeClosure(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        TaxGroupItemDTO.setTaxTypeBody((TaxGroupItemDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
