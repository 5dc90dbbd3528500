/*
 * Lets AspectJ advice resume a setExpenseReserveContact call, using the target, new contact value
 * and join point held in one array.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setExpenseReserveContact: run passes the captured state to setExpenseReserveContact_aroundBody52.
 */
public class MatterSearchResult$AjcClosure53 extends AroundClosure {

    public MatterSearchResult$AjcClosure53(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The value comes from state[1], not from run's args, so the advice cannot change it here.
        MatterSearchResult.setExpenseReserveContact_aroundBody52((MatterSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
