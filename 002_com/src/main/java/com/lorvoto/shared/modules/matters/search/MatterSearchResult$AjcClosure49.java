/*
 * Keeps a pending setLawFirmRights call as an object: its target, its value and its join point,
 * all in one array.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setLawFirmRights: run passes the captured state to setLawFirmRights_aroundBody48.
 */
public class MatterSearchResult$AjcClosure49 extends AroundClosure {

    public MatterSearchResult$AjcClosure49(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the MatterSearchResult, state[1] the String and state[2] the JoinPoint,
        // or these casts throw.
        MatterSearchResult.setLawFirmRights_aroundBody48((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
