/*
 * Performs the deferred clientContactEmailAddress assignment for
 * AccrualDTO.setClientContactEmailAddress. run unpacks the captured {target, value, JoinPoint}
 * state, ignores its own args, calls setClientContactEmailAddressBody and returns null because the
 * setter is void.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientContactEmailAddressClosure extends AroundClosure {

    public SetClientContactEmailAddressClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        {
            {
                // A target that is not an AccrualDTO fails here with ClassCastException.
                AccrualDTO dto = (AccrualDTO) state[0];
                java.lang.String clientContactEmailAddress = (java.lang.String) state[1];
                JoinPoint thisJoinPoint = (JoinPoint) state[2];
                {
                    AccrualDTO.setClientContactEmailAddressBody(dto, clientContactEmailAddress, thisJoinPoint);
                }
                return null;
            }
        }
    }
}
