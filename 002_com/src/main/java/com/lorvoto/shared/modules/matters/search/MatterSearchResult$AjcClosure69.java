/*
 * Holds a setExpenseReserveRecoveryString call's target, value and join point so that AspectJ
 * advice can resume the call.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setExpenseReserveRecoveryString: run passes the captured state to setExpenseReserveRecoveryString_aroundBody68.
 */
public class MatterSearchResult$AjcClosure69 extends AroundClosure {

    public MatterSearchResult$AjcClosure69(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The value is taken from state[1], so any args passed to run are ignored; the result is
        // null.
        MatterSearchResult.setExpenseReserveRecoveryString_aroundBody68((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
