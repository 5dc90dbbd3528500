/*
 * An AspectJ around-closure for acceptLawfirmOffices that rebuilds the whole call from its
 * captured state and returns the result of the method's real body.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptLawfirmOfficesStateClosure extends AroundClosure {

    public AcceptLawfirmOfficesStateClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        JoinPoint joinPoint = (JoinPoint) state[5];
        SecurityContext securityContext = (SecurityContext) state[4];
        List lawfirmOfficeIds = (List) state[3];
        Long accrualPeriodId = (Long) state[2];
        Long clientId = (Long) state[1];
        // The service comes from state slot 0, so the args handed to run are never read, unlike
        // the sibling closure that takes the service from args[0].
        SharedAccrualService service = (SharedAccrualService) state[0];
        return SharedAccrualService.acceptLawfirmOffices_aroundBody96(service, clientId, accrualPeriodId, lawfirmOfficeIds, securityContext, joinPoint);
    }
}
