/*
 * Stores the timekeeper name on the event DTO through its static body method, using the target,
 * value and join point captured at construction, whenever the sanitizing advice proceeds.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EventTimekeeperNameSetterClosure extends AroundClosure{
    public EventTimekeeperNameSetterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        FeeOfferTimekeeperEventDTO.setTimekeeperNameBody((FeeOfferTimekeeperEventDTO)state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
