/*
 * Proceeds into analyzeScan_aroundBody24 for around advice. The service, a Long, a SecurityContext
 * and the join point sit in state slots 0 to 3, and this order must match the body's parameter
 * list for every cast to succeed.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedPaperProcessingService$AjcClosure25 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService service = (SharedPaperProcessingService) state[0];
        Long scanId = (Long) state[1];
        SecurityContext sec = (SecurityContext) state[2];
        return SharedPaperProcessingService.analyzeScan_aroundBody24(service, scanId, sec, (JoinPoint) state[3]);
    }
}
