/*
 * Around closure that replays updateBudgetEntityPeriodDetailAmount_aroundBody142 with a Long, a
 * BigDecimal amount and a second Long taken from the state array.
 */
package com.lorvoto.shared.modules.budget;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure143 extends AroundClosure {

    public SharedBudgetService$AjcClosure143(Object[] args) {
        super(args);
    }

    /**
     * State must hold the target, Long, BigDecimal, Long and JoinPoint in exactly that order, or a
     * cast throws ClassCastException.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedBudgetService.updateBudgetEntityPeriodDetailAmount_aroundBody142((SharedBudgetService) state[0], (Long) state[1], (BigDecimal) state[2], (Long) state[3], (JoinPoint) state[4]);
        return null;
    }
}
