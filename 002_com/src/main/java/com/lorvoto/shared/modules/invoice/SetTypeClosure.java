/*
 * Writes type on the captured target when the sanitizing advice runs it, using the value setType
 * captured.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTypeClosure extends AroundClosure {

    public SetTypeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order matches setType's array.
        BillingSummaryStages.assignType((BillingSummaryStages) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
