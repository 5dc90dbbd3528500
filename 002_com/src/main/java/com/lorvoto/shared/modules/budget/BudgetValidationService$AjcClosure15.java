/*
 * Lets around advice continue into validateAutomatedBudget by storing the call's arguments and, in
 * run, casting them back and invoking the static body method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the original validateAutomatedBudget body.
public class BudgetValidationService$AjcClosure15 extends AroundClosure {
    public BudgetValidationService$AjcClosure15(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object budgetCreation = state_[1];
        Object list = state_[2];
        // The list slot is cast to raw List, so its element type is not checked here, and slots 3
        // and 4 hold the security context and join point.
        return BudgetValidationService.validateAutomatedBudget_aroundBody14(
                (BudgetValidationService) service,
                (BudgetCreationDTO) budgetCreation,
                (List) list,
                (SecurityContext) state_[3],
                (JoinPoint) state_[4]);
    }
}
