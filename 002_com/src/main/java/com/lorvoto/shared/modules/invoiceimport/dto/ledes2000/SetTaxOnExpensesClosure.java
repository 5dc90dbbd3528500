/*
 * Carries a setTaxOnExpenses call into the sanitizing advice; run relies on the slot order of
 * target, value and join point, and stores taxOnExpenses through its Body method.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTaxOnExpensesClosure extends AroundClosure {
    public SetTaxOnExpensesClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setTaxOnExpensesBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
