/*
 * Replays validateBudgetTemplateContact from a six-slot argument array: run casts the template,
 * matter, Long id, security context and join point and passes them with the service to the static
 * body method, returning its result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the original validateBudgetTemplateContact body.
public class BudgetValidationService$AjcClosure9 extends AroundClosure {
    public BudgetValidationService$AjcClosure9(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object budgetTemplate = state_[1];
        Object matter = state_[2];
        // The id slot is cast to Long, so a boxed value of another numeric type fails with
        // ClassCastException rather than being converted.
        Object id = state_[3];
        return BudgetValidationService.validateBudgetTemplateContact_aroundBody8(
                (BudgetValidationService) service,
                (BudgetTemplateDTO) budgetTemplate,
                (MatterDTO) matter,
                (Long) id,
                (SecurityContext) state_[4],
                (JoinPoint) state_[5]);
    }
}
