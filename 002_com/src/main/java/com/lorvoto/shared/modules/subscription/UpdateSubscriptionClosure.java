/*
 * Lets the logging aspect run updateSubscription, whose body re-reads the stored subscription,
 * writes the new one and queues rescheduling when the schedule or start date changed.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the body of updateSubscription.
 */
public class UpdateSubscriptionClosure extends AroundClosure {


    public UpdateSubscriptionClosure(Object[] state) {
        super(state);

    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The state order is fixed by updateSubscription: service, DTO, context, join point.
        SharedSubscriptionService service = (SharedSubscriptionService) state[0];
        SubscriptionDTO subscriptionDTO = (SubscriptionDTO) state[1];
        SecurityContext securityContext = (SecurityContext) state[2];
        org.aspectj.lang.JoinPoint joinPoint = (JoinPoint) state[3];
        SharedSubscriptionService.updateSubscriptionBody(service, subscriptionDTO, securityContext, joinPoint);
        // updateSubscriptionBody returns nothing, so null goes back to the logging aspect.
        return null;
    }
}
