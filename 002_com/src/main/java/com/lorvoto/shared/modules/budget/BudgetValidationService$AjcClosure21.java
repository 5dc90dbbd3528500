/*
 * Runs isValidSecondApproverForBudgetTemplate from a stored argument array and turns its primitive
 * boolean result into an object, so that it can leave run as Object.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the original isValidSecondApproverForBudgetTemplate body.
public class BudgetValidationService$AjcClosure21 extends AroundClosure {
    public BudgetValidationService$AjcClosure21(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object budgetTemplate = state_[1];
        // This call takes no security context, so the join point follows the Long id at index 3,
        // and any exception from the body propagates before the result is boxed.
        Object id = state_[2];
        return Conversions.booleanObject(
                BudgetValidationService.isValidSecondApproverForBudgetTemplate_aroundBody20(
                        (BudgetValidationService) service,
                        (BudgetTemplateDTO) budgetTemplate,
                        (Long) id,
                        (JoinPoint) state_[3]));
    }
}
