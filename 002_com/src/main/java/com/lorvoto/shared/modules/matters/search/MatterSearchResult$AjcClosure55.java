/*
 * Holds the instance, value and join point of a setIndemnityReserveContact call so that around
 * advice can resume the call later.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setIndemnityReserveContact: run passes the captured state to setIndemnityReserveContact_aroundBody54.
 */
public class MatterSearchResult$AjcClosure55 extends AroundClosure {

    public MatterSearchResult$AjcClosure55(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterSearchResult.setIndemnityReserveContact_aroundBody54((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        // Always null, since setIndemnityReserveContact returns nothing and run's args go unused.
        return null;
    }
}
