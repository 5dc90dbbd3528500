/*
 * Holds a pending setPercentShareExpenses call: run reads the target, value and join point from
 * the captured state rather than its args, and stores percentShareExpenses.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPercentShareExpensesClosure extends AroundClosure {
    public SetPercentShareExpensesClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setPercentShareExpensesBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
