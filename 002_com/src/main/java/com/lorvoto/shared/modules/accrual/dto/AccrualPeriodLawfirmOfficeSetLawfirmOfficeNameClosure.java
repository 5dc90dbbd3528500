/*
 * Performs the deferred office name write: run unpacks the state captured by the setter (DTO,
 * value, join point) into setLawfirmOfficeNameBody and ignores its own args.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualPeriodLawfirmOfficeSetLawfirmOfficeNameClosure extends AroundClosure {

    public AccrualPeriodLawfirmOfficeSetLawfirmOfficeNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AccrualPeriodLawfirmOfficeDTO.setLawfirmOfficeNameBody((AccrualPeriodLawfirmOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
