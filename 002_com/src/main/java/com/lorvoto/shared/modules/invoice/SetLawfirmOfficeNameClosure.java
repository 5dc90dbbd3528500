/*
 * Performs the lawfirmOfficeName assignment deferred by its setter, running only when the
 * sanitizing advice invokes it.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmOfficeNameClosure extends AroundClosure {

    public SetLawfirmOfficeNameClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The captured value is stored, whatever run receives as args.
        BillingSummaryStages.assignLawfirmOfficeName((BillingSummaryStages) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
