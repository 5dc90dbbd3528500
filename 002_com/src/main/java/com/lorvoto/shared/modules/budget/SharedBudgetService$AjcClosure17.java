/*
 * Around closure for createBudgetFiscalYear_aroundBody16. Its run unpacks the target, a Long, two
 * Dates and a SecurityContext from state and returns whatever the body creates.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure17 extends AroundClosure {

    public SharedBudgetService$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedBudgetService.createBudgetFiscalYear_aroundBody16((SharedBudgetService) state[0], (Long) state[1], (Date) state[2], (Date) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    }
}
