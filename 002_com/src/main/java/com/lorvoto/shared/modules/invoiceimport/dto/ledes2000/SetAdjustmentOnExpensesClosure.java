/*
 * Carries one setAdjustmentOnExpenses call into the sanitizing advice: run leaves its args unread,
 * casts the captured target, value and join point, and stores adjustmentOnExpenses.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAdjustmentOnExpensesClosure extends AroundClosure {
    public SetAdjustmentOnExpensesClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setAdjustmentOnExpensesBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
