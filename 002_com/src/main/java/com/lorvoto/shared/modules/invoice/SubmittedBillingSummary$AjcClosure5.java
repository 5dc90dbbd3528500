/*
 * An AspectJ AroundClosure used by SubmittedBillingSummary.setCurrencyId: when the advice
 * proceeds, run writes the string from slot 1 into the summary from slot 0.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmittedBillingSummary$AjcClosure5  extends AroundClosure {

    public SubmittedBillingSummary$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SubmittedBillingSummary.setCurrencyId_aroundBody4((SubmittedBillingSummary)state[0], (String)state[1], (JoinPoint)state[2]);
        // The setter has no result, so run returns null.
        return null;
    }
}
