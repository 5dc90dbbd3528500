/*
 * Holds one list updateStatus call's arguments for the logging aspect. Running it enters the
 * transaction step, which runs the per-id status loop, so each batch is logged outside its
 * transaction.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs updateStatus through the transaction aspect.
 */
public class UpdateStatusTransactionalClosure extends AroundClosure {

    public UpdateStatusTransactionalClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Five entries as built by updateStatus, with status at 2 and the context at 3. The
        // proceed arguments are not read.
        Object[] state = (Object[]) this.state;
        SharedSubscriptionService service = (SharedSubscriptionService) state[0];
        List subscriptionIds = (List) state[1];
        SubscriptionStatus status = (SubscriptionStatus) state[2];
        SecurityContext securityContext = (SecurityContext) state[3];
        org.aspectj.lang.JoinPoint joinPoint = (JoinPoint) state[4];
        return SharedSubscriptionService.updateStatusTransactionalBody(service, subscriptionIds, status, securityContext, joinPoint);
    }
}
