/*
 * Stores the event id by calling the DTO's static body method with the target, value and join
 * point captured at construction, whenever the sanitizing advice proceeds.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EventIdSetterClosure extends AroundClosure{
    public EventIdSetterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        FeeOfferTimekeeperEventDTO.setTimekeeperEventIdBody((FeeOfferTimekeeperEventDTO)state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
