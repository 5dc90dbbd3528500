/*
 * Holds one intercepted call to MatterSearchResult.setType until AspectJ advice lets it proceed;
 * AroundClosure keeps the constructor's array as state.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setType: run passes the captured state to setType_aroundBody20.
 */
public class MatterSearchResult$AjcClosure21 extends AroundClosure {

    public MatterSearchResult$AjcClosure21(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is ignored; state must hold the target, the String value and the join point in that
        // order, and null is returned because the setter returns nothing.
        MatterSearchResult.setType_aroundBody20((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
