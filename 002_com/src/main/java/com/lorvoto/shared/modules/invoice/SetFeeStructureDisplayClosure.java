/*
 * Carries setFeeStructureDisplay's target, value and join point, and writes the field when the
 * sanitizing advice calls run.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeStructureDisplayClosure extends AroundClosure {

    public SetFeeStructureDisplayClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Always returns null, as the setter is void.
        BillingSummaryStages.assignFeeStructureDisplay((BillingSummaryStages) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
