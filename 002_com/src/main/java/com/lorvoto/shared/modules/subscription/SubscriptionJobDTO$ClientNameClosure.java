/*
 * Finishes setClientName for the advice it is handed to: run reads the DTO, name and join point
 * from the three-element state array the setter built, then calls
 * SubscriptionJobDTO.applyClientName and returns null for the void setter.
 */
package com.lorvoto.shared.modules.subscription;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscriptionJobDTO$ClientNameClosure extends AroundClosure
{
    public SubscriptionJobDTO$ClientNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);

        SubscriptionJobDTO.applyClientName(((SubscriptionJobDTO) state[ 0 ]), ((String) state[ 1 ]), ((JoinPoint) state[ 2 ]));
        return null;
    }
}
