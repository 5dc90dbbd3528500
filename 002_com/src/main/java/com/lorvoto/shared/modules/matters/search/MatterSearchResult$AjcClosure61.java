/*
 * Holds a pending setExpenseReserveActualString call, its instance, value and join point, so that
 * around advice can resume it.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setExpenseReserveActualString: run passes the captured state to setExpenseReserveActualString_aroundBody60.
 */
public class MatterSearchResult$AjcClosure61 extends AroundClosure {

    public MatterSearchResult$AjcClosure61(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterSearchResult.setExpenseReserveActualString_aroundBody60((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        // Null always, because the setter is void; the args passed to run play no part.
        return null;
    }
}
