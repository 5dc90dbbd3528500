/*
 * Lets AspectJ around advice resume a setIndemnityReserveActualString call from the target, value
 * and join point held in state.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setIndemnityReserveActualString: run passes the captured state to setIndemnityReserveActualString_aroundBody62.
 */
public class MatterSearchResult$AjcClosure63 extends AroundClosure {

    public MatterSearchResult$AjcClosure63(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 supplies the value, so what run receives as args never reaches the setter.
        MatterSearchResult.setIndemnityReserveActualString_aroundBody62((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
