/*
 * Carries the FeedConfigDTO, an approval-cycle tag separator and its join point for the sanitizing
 * advice; run stores that separator through setInvoiceMultipleApprovalCycleTagSeparatorBody and
 * returns null.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceMultipleApprovalCycleTagSeparatorClosure extends AroundClosure {

    public InvoiceMultipleApprovalCycleTagSeparatorClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedConfigDTO.setInvoiceMultipleApprovalCycleTagSeparatorBody((FeedConfigDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

}
