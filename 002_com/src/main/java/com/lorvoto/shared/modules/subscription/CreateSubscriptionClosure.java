/*
 * Packs the arguments of one createSubscription call so the logging aspect can run the real work
 * later. The service fills the state array, and run unpacks it and returns the new id from
 * createSubscriptionBody.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the body of createSubscription.
 */
public class CreateSubscriptionClosure extends AroundClosure {


    public CreateSubscriptionClosure(Object[] state) {
        super(state);

    }

    public Object run(Object[] args) {
        // The indexes must match the array built in createSubscription: 0 service, 1 DTO, 2
        // context, 3 join point. The proceed arguments are not read.
        Object[] state = (Object[]) this.state;
        SharedSubscriptionService service = (SharedSubscriptionService) state[0];
        SubscriptionDTO subscriptionDTO = (SubscriptionDTO) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        org.aspectj.lang.JoinPoint joinPoint = (JoinPoint) state[3];
        return SharedSubscriptionService.createSubscriptionBody(service, subscriptionDTO, securityContext, joinPoint);
    }
}
