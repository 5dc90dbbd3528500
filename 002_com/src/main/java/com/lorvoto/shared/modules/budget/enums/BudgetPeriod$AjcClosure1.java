/*
 * An AroundClosure whose run unpacks its captured state as a BudgetPeriod, a String and a
 * JoinPoint, passes them to BudgetPeriod.setPrefix_aroundBody0, and returns null.
 */
package com.lorvoto.shared.modules.budget.enums;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetPeriod$AjcClosure1 extends AroundClosure {
    public BudgetPeriod$AjcClosure1(Object[] args) {
        super(args);
    }

    
    public Object run(Object[] args) {
        Object[] state = super.state;
        BudgetPeriod.setPrefix_aroundBody0((BudgetPeriod)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
