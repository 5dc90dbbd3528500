package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the body of updateStatus inside the transaction; the service is taken from the
 * proceed arguments.
 */
public class UpdateStatusBodyClosure extends AroundClosure {

    /**
     * State layout matches UpdateStatusTransactionalClosure: service, ids, status, context, join
     * point.
     */
    public UpdateStatusBodyClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The service comes from the arguments the transaction aspect passes to proceed, so
        // state[0] is never read here.
        SharedSubscriptionService service = (SharedSubscriptionService) args[0];
        List subscriptionIds = (List) state[1];
        SubscriptionStatus status = (SubscriptionStatus) state[2];
        SecurityContext securityContext = (SecurityContext) state[3];
        org.aspectj.lang.JoinPoint joinPoint = (JoinPoint) state[4];
        return SharedSubscriptionService.updateStatusBody(service, subscriptionIds, status, securityContext, joinPoint);
    }
}
