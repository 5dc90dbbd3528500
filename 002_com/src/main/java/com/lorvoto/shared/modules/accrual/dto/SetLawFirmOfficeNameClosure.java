/*
 * An AspectJ around-closure shared by two setters that stores the captured office name on
 * whichever DTO sits in slot 0.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmOfficeNameClosure extends AroundClosure {

    public SetLawFirmOfficeNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // AccrualHistoryDTO is tested first. Any other instance is cast to
        // AccrualCopyMatterActionErrorDTO, so a third type fails with ClassCastException.
        if (state[0] instanceof AccrualHistoryDTO) {
            AccrualHistoryDTO.storeLawFirmOfficeName((AccrualHistoryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
            return null;
        }
        JoinPoint joinPoint = (JoinPoint) state[2];
        String lawFirmOfficeName = (String) state[1];
        AccrualCopyMatterActionErrorDTO dto = (AccrualCopyMatterActionErrorDTO) state[0];

        AccrualCopyMatterActionErrorDTO.setLawFirmOfficeNameBody(dto, lawFirmOfficeName, joinPoint);
        return null;
    }
}
