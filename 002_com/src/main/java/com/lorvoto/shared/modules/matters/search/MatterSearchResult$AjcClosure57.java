/*
 * Lets around advice resume a setExpenseReserveCurrentAmountString call from its captured target,
 * String value and join point.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setExpenseReserveCurrentAmountString: run passes the captured state to setExpenseReserveCurrentAmountString_aroundBody56.
 */
public class MatterSearchResult$AjcClosure57 extends AroundClosure {

    public MatterSearchResult$AjcClosure57(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three casts assume that slot order; any other layout throws ClassCastException
        // before the setter body runs.
        MatterSearchResult.setExpenseReserveCurrentAmountString_aroundBody56((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
