/*
 * Holds the arguments of an intercepted AccrualChangeType.setColumnName call as AspectJ
 * around-closure state, and run replays that call through setColumnName_aroundBody0.
 */
package com.lorvoto.shared.modules.accrual.enums;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualChangeType$AjcClosure1 extends AroundClosure {
    public AccrualChangeType$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State is positional: slot 0 is the target, 1 the column name and 2 the join point.
        AccrualChangeType.setColumnName_aroundBody0((AccrualChangeType)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
