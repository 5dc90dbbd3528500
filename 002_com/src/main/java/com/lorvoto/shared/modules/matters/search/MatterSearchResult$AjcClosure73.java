/*
 * Holds a setRelatedMatters call's instance, String value and join point so that around advice can
 * resume the call.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setRelatedMatters: run passes the captured state to setRelatedMatters_aroundBody72.
 */
public class MatterSearchResult$AjcClosure73 extends AroundClosure {

    public MatterSearchResult$AjcClosure73(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Related matters arrive as a single String in slot 1, not as a list, and run's args are
        // ignored.
        MatterSearchResult.setRelatedMatters_aroundBody72((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
