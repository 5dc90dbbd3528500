/*
 * Resumes checkoutScan for AspectJ around advice by passing the captured service, Long, String and
 * join point to the static body method.
 */
package com.lorvoto.shared.modules.paperprocessing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure9 extends AroundClosure {

    public SharedPaperProcessingService$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService sharedPaperProcessingService = (SharedPaperProcessingService) state[0];
        SharedPaperProcessingService.checkoutScan_aroundBody8(sharedPaperProcessingService, (Long) state[1], (String) state[2], (JoinPoint) state[3]);
        // Nothing comes back from the void body, so run returns null.
        return null;
    }
}
