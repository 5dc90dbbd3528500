/*
 * Carries setStageName's target, value and join point, and stores the stage name when the
 * sanitizing advice runs it.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStageNameClosure extends AroundClosure {

    public SetStageNameClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the three slots captured by the setter.
        BillingSummaryStages.assignStageName((BillingSummaryStages) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
