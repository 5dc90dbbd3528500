/*
 * Lets the logging aspect run listSubscriptions, returning the list the DAO gives for the caller's
 * context.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the body of listSubscriptions.
 */
public class ListSubscriptionsClosure extends AroundClosure {

    public ListSubscriptionsClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // State holds three entries, service, context and join point, in the order
        // listSubscriptions builds them.
        Object[] state = (Object[]) this.state;
        SharedSubscriptionService service = (SharedSubscriptionService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (JoinPoint) state[2];
        return SharedSubscriptionService.listSubscriptionsBody(service, securityContext, joinPoint);
    }
}
