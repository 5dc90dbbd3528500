/*
 * Lets around advice proceed into getQueueByStatusId_aroundBody2. The arguments come from the
 * state array as the service, an int status value, a SecurityContext and the join point, and the
 * body's result is returned.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedPaperProcessingService$AjcClosure3 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService service = (SharedPaperProcessingService) state[0];
        // The status value is held boxed in the Object[] state, so Conversions converts it back to
        // the primitive int parameter of the body.
        int statusId = Conversions.intValue(state[1]);
        SecurityContext sec = (SecurityContext) state[2];
        return SharedPaperProcessingService.getQueueByStatusId_aroundBody2(service, statusId, sec, (JoinPoint) state[3]);
    }
}
