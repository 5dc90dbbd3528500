/*
 * Holds the arguments of one deleteSubscriptions call for the logging aspect. Running it enters
 * the transaction step, which then runs the per-id deletion loop, so logging wraps the whole
 * transaction.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs deleteSubscriptions through the transaction aspect.
 */
public class DeleteSubscriptionsTransactionalClosure extends AroundClosure {


    public DeleteSubscriptionsTransactionalClosure(Object[] state) {
        super(state);

    }

    public Object run(Object[] args) {
        // The state order (service, ids, context, join point) is fixed by deleteSubscriptions. The
        // proceed arguments are ignored.
        Object[] state = (Object[]) this.state;
        SharedSubscriptionService service = (SharedSubscriptionService) state[0];
        List subscriptionIds = (List) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        org.aspectj.lang.JoinPoint joinPoint = (JoinPoint) state[3];
        return SharedSubscriptionService.deleteSubscriptionsTransactionalBody(service, subscriptionIds, securityContext, joinPoint);
    }
}
