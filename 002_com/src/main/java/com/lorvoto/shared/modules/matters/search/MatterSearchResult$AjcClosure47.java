/*
 * Holds a setClientName call's instance, new value and join point so that AspectJ around advice
 * can resume the call later.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setClientName: run passes the captured state to setClientName_aroundBody46.
 */
public class MatterSearchResult$AjcClosure47 extends AroundClosure {

    public MatterSearchResult$AjcClosure47(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterSearchResult.setClientName_aroundBody46((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        // Returns null because the setter yields nothing; the args handed to run are never read.
        return null;
    }
}
