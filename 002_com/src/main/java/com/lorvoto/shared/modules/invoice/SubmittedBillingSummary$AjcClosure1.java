/*
 * An AspectJ AroundClosure used by SubmittedBillingSummary.setFeeStructureDesc: when the advice
 * proceeds, run writes the string from slot 1 into the summary from slot 0.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmittedBillingSummary$AjcClosure1  extends AroundClosure {

    public SubmittedBillingSummary$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The setter has no result, so run returns null.
        SubmittedBillingSummary.setFeeStructureDesc_aroundBody0((SubmittedBillingSummary)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
