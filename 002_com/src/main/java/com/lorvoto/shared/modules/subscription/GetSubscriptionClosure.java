/*
 * Carries one getSubscription call's arguments so the logging aspect can run it. run returns the
 * DTO that getSubscriptionBody loads and then fills in with the owner's time zone.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the body of getSubscription.
 */
public class GetSubscriptionClosure extends AroundClosure {


    public GetSubscriptionClosure(Object[] state) {
        super(state);

    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedSubscriptionService service = (SharedSubscriptionService) state[0];
        // Index 1 holds the Long id, in the order getSubscription builds the state.
        Long subscriptionId = (Long) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        org.aspectj.lang.JoinPoint joinPoint = (JoinPoint) state[3];
        return SharedSubscriptionService.getSubscriptionBody(service, subscriptionId, securityContext, joinPoint);
    }
}
