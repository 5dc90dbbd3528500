/*
 * Keeps a setIndemnityReserveCurrentAmountString call's target, value and join point so that
 * AspectJ advice can resume it.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setIndemnityReserveCurrentAmountString: run passes the captured state to setIndemnityReserveCurrentAmountString_aroundBody58.
 */
public class MatterSearchResult$AjcClosure59 extends AroundClosure {

    /**
     * The array is stored as given; the instance, the String and the JoinPoint must already sit in
     * slots 0 to 2.
     */
    public MatterSearchResult$AjcClosure59(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterSearchResult.setIndemnityReserveCurrentAmountString_aroundBody58((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        // Null is returned for the void setter.
        return null;
    }
}
