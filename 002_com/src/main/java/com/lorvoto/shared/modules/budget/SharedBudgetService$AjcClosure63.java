/*
 * Resumes addLawfirmBudget_aroundBody62 for AspectJ around advice by unpacking eight captured
 * values: the service, a BudgetDTO, two raw Lists, a BudgetLawFirmOfficeDTO, a boolean, a
 * SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure63 extends AroundClosure {
    public SharedBudgetService$AjcClosure63(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The two List slots, state[2] and state[5], share a type, so swapping them would still
        // pass the casts but hand each list to the wrong parameter. state[4] is unboxed with
        // Conversions.booleanValue.
        SharedBudgetService.addLawfirmBudget_aroundBody62((SharedBudgetService) state[0], (BudgetDTO) state[1], (List) state[2], (BudgetLawFirmOfficeDTO) state[3], Conversions.booleanValue(state[4]), (List) state[5], (SecurityContext) state[6], (JoinPoint) state[7]);
        // The body is void, so null goes back to the advice.
        return null;
    }
}
