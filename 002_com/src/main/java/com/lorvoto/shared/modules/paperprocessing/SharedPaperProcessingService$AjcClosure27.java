/*
 * Runs getScanKeyByInvoiceId_aroundBody26 on behalf of around advice, rebuilding its arguments
 * from the state array: the service in slot 0, a long in slot 1, a SecurityContext in slot 2, and
 * the join point in slot 3.
 */
package com.lorvoto.shared.modules.paperprocessing;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedPaperProcessingService$AjcClosure27 extends AroundClosure {
    public SharedPaperProcessingService$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedPaperProcessingService service = (SharedPaperProcessingService) state[0];
        // The Object[] state can hold this primitive argument only in boxed form, so Conversions
        // turns it back into the primitive long that the body expects.
        long invoiceId = Conversions.longValue(state[1]);
        SecurityContext secctx = (SecurityContext) state[2];
        return SharedPaperProcessingService.getScanKeyByInvoiceId_aroundBody26(service, invoiceId, secctx, (JoinPoint) state[3]);
    }
}
