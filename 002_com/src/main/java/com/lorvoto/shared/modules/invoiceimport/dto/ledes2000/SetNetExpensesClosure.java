/*
 * Closure for setNetExpenses: run ignores its args array and has setNetExpensesBody store the
 * captured string into netExpenses on the captured DTO.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNetExpensesClosure extends AroundClosure {
    public SetNetExpensesClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setNetExpensesBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
