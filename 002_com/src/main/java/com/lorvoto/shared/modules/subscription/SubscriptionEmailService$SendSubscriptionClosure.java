/*
 * Carries a sendSubscription call into around advice: run ignores its argument array and passes
 * the stored service, subscription id, client id and join point, in that order, to
 * sendSubscriptionImpl.
 */
package com.lorvoto.shared.modules.subscription;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscriptionEmailService$SendSubscriptionClosure extends AroundClosure {
    public SubscriptionEmailService$SendSubscriptionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SubscriptionEmailService.sendSubscriptionImpl((SubscriptionEmailService) state[0], (Long) state[1],
                (Long) state[2], (JoinPoint) state[3]);
        return null;
    }
}
