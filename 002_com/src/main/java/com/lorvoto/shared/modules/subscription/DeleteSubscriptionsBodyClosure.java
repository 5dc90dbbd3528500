package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the body of deleteSubscriptions inside the transaction; the service is taken from the
 * proceed arguments.
 */
public class DeleteSubscriptionsBodyClosure extends AroundClosure {


    /**
     * State layout matches DeleteSubscriptionsTransactionalClosure: service, ids, context, join
     * point.
     */
    public DeleteSubscriptionsBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service comes from the arguments the transaction aspect passes to proceed, so
        // state[0] is never read here.
        SharedSubscriptionService service = (SharedSubscriptionService) args[0];
        List subscriptionIds = (List) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        org.aspectj.lang.JoinPoint joinPoint = (JoinPoint) state[3];
        return SharedSubscriptionService.deleteSubscriptionsBody(service, subscriptionIds, securityContext, joinPoint);
    }
}
