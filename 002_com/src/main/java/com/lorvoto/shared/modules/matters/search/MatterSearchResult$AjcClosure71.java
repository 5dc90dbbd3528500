/*
 * Lets AspectJ around advice resume a setIndemnityReserveRecoveryString call from the captured
 * target, value and join point.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setIndemnityReserveRecoveryString: run passes the captured state to setIndemnityReserveRecoveryString_aroundBody70.
 */
public class MatterSearchResult$AjcClosure71 extends AroundClosure {

    public MatterSearchResult$AjcClosure71(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterSearchResult.setIndemnityReserveRecoveryString_aroundBody70((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        // Null is the only result, matching the void setter; run's own args are never consulted.
        return null;
    }
}
