/*
 * Wraps a pending setBudgetType call so that around advice can resume it from the captured
 * instance, value and join point.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setBudgetType: run passes the captured state to setBudgetType_aroundBody50.
 */
public class MatterSearchResult$AjcClosure51 extends AroundClosure {

    public MatterSearchResult$AjcClosure51(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterSearchResult.setBudgetType_aroundBody50((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        // Null stands in for the void setter's result; run ignores its own args.
        return null;
    }
}
