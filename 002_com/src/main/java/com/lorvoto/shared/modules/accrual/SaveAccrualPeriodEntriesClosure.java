/*
 * An AspectJ around-closure: when advice on saveAccrualPeriodEntries proceeds, it reads slots 1 to
 * 7 of its state and runs the method's real body with the client, accrual and period ids and two
 * lists.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveAccrualPeriodEntriesClosure extends AroundClosure {

    public SaveAccrualPeriodEntriesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        JoinPoint joinPoint = (JoinPoint) state[7];
        SecurityContext securityContext = (SecurityContext) state[6];
        // The lists sit in slots 5 and 4 and are passed on as e5_al then e5_cod; packing them the
        // other way round would swap the two arguments.
        List e5_cod = (List) state[5];
        List e5_al = (List) state[4];
        Long accrualPeriodId = (Long) state[3];
        Long accrualId = (Long) state[2];
        Long clientId = (Long) state[1];
        // The service is taken from the proceed arguments, not from the stored state.
        SharedAccrualService service = (SharedAccrualService) args[0];

        SharedAccrualService.saveAccrualPeriodEntries_aroundBody90(service, clientId, accrualId, accrualPeriodId, e5_al, e5_cod, securityContext, joinPoint);
        return null;
    }
}
