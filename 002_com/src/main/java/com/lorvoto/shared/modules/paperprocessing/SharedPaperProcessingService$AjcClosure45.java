/*
 * Proceeds into getLawfirmInvoiceNumberPatterns_aroundBody44, with the String argument in state
 * slot 1 between the service in slot 0 and the join point in slot 2.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure45 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getLawfirmInvoiceNumberPatterns_aroundBody44((SharedPaperProcessingService) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
