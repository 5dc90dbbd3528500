/*
 * Keeps a pending setIntakeOwnerName call as its instance, new value and join point, for around
 * advice to resume.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setIntakeOwnerName: run passes the captured state to setIntakeOwnerName_aroundBody6.
 */
public class MatterSearchResult$AjcClosure7 extends AroundClosure {

    public MatterSearchResult$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are read in fixed order, and a mismatched array fails here with a
        // ClassCastException.
        MatterSearchResult.setIntakeOwnerName_aroundBody6((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
