/*
 * An AspectJ around-closure: when advice on acceptLawfirmOffices proceeds, it unpacks the captured
 * call arguments from its state array and runs the method's real body. It returns that body's
 * result to the advice.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptLawfirmOfficesClosure extends AroundClosure {

    public AcceptLawfirmOfficesClosure(Object[] args) {
        super(args);
    }

    /**
     * Slot order must match the order the caller used to pack the state array; a mismatch fails
     * here with ClassCastException.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        JoinPoint joinPoint = (JoinPoint) state[5];
        SecurityContext securityContext = (SecurityContext) state[4];
        List lawfirmOfficeIds = (List) state[3];
        Long accrualPeriodId = (Long) state[2];
        Long clientId = (Long) state[1];
        // The service is taken from the proceed arguments, not from the stored state.
        SharedAccrualService service = (SharedAccrualService) args[0];
        return SharedAccrualService.acceptLawfirmOffices_aroundBody94(service, clientId, accrualPeriodId, lawfirmOfficeIds, securityContext, joinPoint);
    }
}
