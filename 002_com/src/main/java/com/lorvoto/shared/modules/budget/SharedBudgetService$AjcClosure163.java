/*
 * Around closure that evaluates isLeadLawfirmForBudget_aroundBody162 with two captured Longs. It
 * boxes the boolean answer through Conversions.booleanObject so run can return it as an Object.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure163 extends AroundClosure {

    public SharedBudgetService$AjcClosure163(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.booleanObject(SharedBudgetService.isLeadLawfirmForBudget_aroundBody162((SharedBudgetService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
