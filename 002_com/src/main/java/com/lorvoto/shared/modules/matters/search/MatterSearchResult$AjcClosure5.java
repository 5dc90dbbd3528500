/*
 * Lets around advice resume a setIntakeRequestTypeName call from the target, value and join point
 * it captured earlier.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setIntakeRequestTypeName: run passes the captured state to setIntakeRequestTypeName_aroundBody4.
 */
public class MatterSearchResult$AjcClosure5 extends AroundClosure {

    /**
     * The array is kept as given; its three slots must already be filled in target, value, join
     * point order.
     */
    public MatterSearchResult$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterSearchResult.setIntakeRequestTypeName_aroundBody4((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
