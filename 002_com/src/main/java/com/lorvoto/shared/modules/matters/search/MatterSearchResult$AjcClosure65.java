/*
 * Keeps the target, value and join point of a setExpenseReserveBalanceRemainingString call so that
 * around advice can resume it.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setExpenseReserveBalanceRemainingString: run passes the captured state to setExpenseReserveBalanceRemainingString_aroundBody64.
 */
public class MatterSearchResult$AjcClosure65 extends AroundClosure {

    public MatterSearchResult$AjcClosure65(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each cast fixes the slot layout: 0 the result object, 1 the String value, 2 the
        // JoinPoint.
        MatterSearchResult.setExpenseReserveBalanceRemainingString_aroundBody64((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
