/*
 * Lets the logging aspect run resumeSubscriptionJobs, whose body queues one SUBSCRIPTION_RESUME
 * event that is not tied to a single subscription.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the body of resumeSubscriptionJobs.
 */
public class ResumeSubscriptionJobsClosure extends AroundClosure {


    public ResumeSubscriptionJobsClosure(Object[] state) {
        super(state);

    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SharedSubscriptionService service = (SharedSubscriptionService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (JoinPoint) state[2];
        // The body is void, so null goes back to the logging aspect and resumeSubscriptionJobs
        // discards it.
        SharedSubscriptionService.resumeSubscriptionJobsBody(service, securityContext, joinPoint);
        return null;
    }
}
