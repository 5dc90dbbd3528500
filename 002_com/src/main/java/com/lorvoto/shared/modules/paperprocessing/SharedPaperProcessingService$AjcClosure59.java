/*
 * Reaches the no-argument getLawfirmInvoiceNumberPatterns_aroundBody58. Unlike closures 43 and 45,
 * the state holds no String, so the join point sits in slot 1.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure59 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getLawfirmInvoiceNumberPatterns_aroundBody58((SharedPaperProcessingService) state[0],
                (JoinPoint) state[1]);
    }
}
