/*
 * Closure for setTotalDetailExpenses: when run is invoked, it writes the value captured by the
 * setter into totalDetailExpenses of the captured target, whatever args arrive.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTotalDetailExpensesClosure extends AroundClosure {
    public SetTotalDetailExpensesClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setTotalDetailExpensesBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
