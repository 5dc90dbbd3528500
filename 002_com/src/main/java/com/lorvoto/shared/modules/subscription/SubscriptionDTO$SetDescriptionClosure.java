/*
 * Carries a setDescription call into around advice: run ignores its own argument array and unpacks
 * the stored state (DTO, new value, join point) into setDescriptionImpl, returning null.
 */
package com.lorvoto.shared.modules.subscription;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscriptionDTO$SetDescriptionClosure extends AroundClosure {
    public SubscriptionDTO$SetDescriptionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SubscriptionDTO.setDescriptionImpl((SubscriptionDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
