/*
 * An AspectJ around-closure for saveAccrualPeriodEntries that takes every argument, the service in
 * slot 0 included, from its captured state and runs the method's real body, ignoring the proceed
 * arguments.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveAccrualPeriodEntriesStateClosure extends AroundClosure {

    public SaveAccrualPeriodEntriesStateClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        JoinPoint joinPoint = (JoinPoint) state[7];
        SecurityContext securityContext = (SecurityContext) state[6];
        List e5_cod = (List) state[5];
        List e5_al = (List) state[4];
        Long accrualPeriodId = (Long) state[3];
        Long accrualId = (Long) state[2];
        Long clientId = (Long) state[1];
        SharedAccrualService service = (SharedAccrualService) state[0];

        SharedAccrualService.saveAccrualPeriodEntries_aroundBody92(service, clientId, accrualId, accrualPeriodId, e5_al, e5_cod, securityContext, joinPoint);
        // Null is always returned, so the advice gets no value back from the save.
        return null;
    }
}
