/*
 * Proceeds into validateBudgetTemplate by casting the stored service, BudgetCreationDTO, security
 * context and join point and calling the static body method, which yields no value.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the original validateBudgetTemplate body.
public class BudgetValidationService$AjcClosure7 extends AroundClosure {
    /**
     * The state array passed here is the only input that run reads.
     */
    public BudgetValidationService$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object budgetCreation = state_[1];
        Object securityContext = state_[2];
        BudgetValidationService.validateBudgetTemplate_aroundBody6(
                (BudgetValidationService) service,
                (BudgetCreationDTO) budgetCreation,
                (SecurityContext) securityContext,
                (JoinPoint) state_[3]);
        // Because the body is void, run returns null to fill its Object return type.
        return null;
    }
}
