/*
 * Finishes setEmailAddress for the advice it is handed to: run reads the DTO, address and join
 * point from the setter's three-element state array, calls
 * SubscriptionRecipientDTO.applyEmailAddress and returns null for the void setter.
 */
package com.lorvoto.shared.modules.subscription;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscriptionRecipientDTO$EmailAddressClosure extends AroundClosure
{
    public SubscriptionRecipientDTO$EmailAddressClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);

        SubscriptionRecipientDTO.applyEmailAddress(((SubscriptionRecipientDTO) state[ 0 ]), ((String) state[ 1 ]), ((JoinPoint) state[ 2 ]));
        return null;
    }
}
