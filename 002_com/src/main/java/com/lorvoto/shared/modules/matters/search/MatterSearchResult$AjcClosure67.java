/*
 * Lets around advice resume a setIndemnityReserveBalanceRemainingString call from the instance,
 * value and join point captured in one array.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setIndemnityReserveBalanceRemainingString: run passes the captured state to setIndemnityReserveBalanceRemainingString_aroundBody66.
 */
public class MatterSearchResult$AjcClosure67 extends AroundClosure {

    public MatterSearchResult$AjcClosure67(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterSearchResult.setIndemnityReserveBalanceRemainingString_aroundBody66((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        // The setter returns nothing, so run gives back null and ignores the args it is given.
        return null;
    }
}
