/*
 * Lets around advice resume a setRootMatterClientCaseId call from the target, value and join point
 * captured in state.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setRootMatterClientCaseId: run passes the captured state to setRootMatterClientCaseId_aroundBody74.
 */
public class MatterSearchResult$AjcClosure75 extends AroundClosure {

    /**
     * The array must already hold the instance, the String and the JoinPoint in that order.
     */
    public MatterSearchResult$AjcClosure75(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterSearchResult.setRootMatterClientCaseId_aroundBody74((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        // Null, since the setter is void.
        return null;
    }
}
