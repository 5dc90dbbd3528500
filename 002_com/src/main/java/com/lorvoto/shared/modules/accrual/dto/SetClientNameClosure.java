/*
 * Performs the deferred clientName assignment for AccrualDTO.setClientName: run unpacks the
 * captured {target, value, JoinPoint} state by index, ignores the args passed to it, calls
 * setClientNameBody and returns null.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientNameClosure extends AroundClosure {

    public SetClientNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        {
            {
                AccrualDTO dto = (AccrualDTO) state[0];
                java.lang.String clientName = (java.lang.String) state[1];
                JoinPoint thisJoinPoint = (JoinPoint) state[2];
                {
                    AccrualDTO.setClientNameBody(dto, clientName, thisJoinPoint);
                }
                return null;
            }
        }
    }
}
