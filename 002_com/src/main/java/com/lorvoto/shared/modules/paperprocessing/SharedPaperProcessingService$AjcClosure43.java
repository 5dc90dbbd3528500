/*
 * Lets around advice reach getLawfirmInvoiceNumberPatterns_aroundBody42, casting the service, a
 * String argument and the join point from the state array and returning the result.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure43 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedPaperProcessingService.getLawfirmInvoiceNumberPatterns_aroundBody42((SharedPaperProcessingService) state[0],
                (String) state[1], (JoinPoint) state[2]);
    }
}
