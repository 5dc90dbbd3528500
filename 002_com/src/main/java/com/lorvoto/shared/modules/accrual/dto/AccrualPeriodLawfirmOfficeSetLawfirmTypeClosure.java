/*
 * Performs the deferred law firm type write: run unpacks the captured DTO, value and join point
 * into setLawfirmTypeBody, ignoring its own args and returning null.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccrualPeriodLawfirmOfficeSetLawfirmTypeClosure extends AroundClosure {

    public AccrualPeriodLawfirmOfficeSetLawfirmTypeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        AccrualPeriodLawfirmOfficeDTO.setLawfirmTypeBody((AccrualPeriodLawfirmOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
