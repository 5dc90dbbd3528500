/*
 * Runs the deferred accrualName assignment for several DTO types through one closure class. run
 * reads the state captured at construction, {target, value, JoinPoint}, and picks the target by
 * type. AccrualFiscalStructureDTO goes to its storeAccrualName, AccrualPeriodContactDTO to its
 * setAccrualNameBody, and anything else is cast to AccrualDTO.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAccrualNameClosure extends AroundClosure {

    public SetAccrualNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The type checks must come before the AccrualDTO cast; a target matching none of the
        // three types fails with ClassCastException.
        if (state[0] instanceof AccrualFiscalStructureDTO) {
            AccrualFiscalStructureDTO.storeAccrualName((AccrualFiscalStructureDTO)state[0], (String)state[1], (JoinPoint)state[2]);
            return null;
        }
        if (state[0] instanceof AccrualPeriodContactDTO) {
            AccrualPeriodContactDTO.setAccrualNameBody(
                    (AccrualPeriodContactDTO) state[0], (String) state[1],
                    (JoinPoint) state[2]);
            return null;
        }
        {
            {
                AccrualDTO dto = (AccrualDTO) state[0];
                java.lang.String accrualName = (java.lang.String) state[1];
                JoinPoint thisJoinPoint = (JoinPoint) state[2];
                {
                    AccrualDTO.setAccrualNameBody(dto, accrualName, thisJoinPoint);
                }
                return null;
            }
        }
    }
}
