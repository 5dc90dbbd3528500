/*
 * Replays validateUpdateBudgetContactMassAction from a positional argument array: run casts each
 * slot to its parameter type and forwards them, with the join point last, to the static body
 * method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearActionDetailDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the original validateUpdateBudgetContactMassAction body.
public class BudgetValidationService$AjcClosure13 extends AroundClosure {
    public BudgetValidationService$AjcClosure13(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object actionDetail = state_[1];
        Object entity = state_[2];
        // The service is passed as the first argument because the body method is static, and a
        // slot holding the wrong type fails here with ClassCastException.
        return BudgetValidationService.validateUpdateBudgetContactMassAction_aroundBody12(
                (BudgetValidationService) service,
                (BudgetEntityFiscalYearActionDetailDTO) actionDetail,
                (EntityDTO) entity,
                (SecurityContext) state_[3],
                (JoinPoint) state_[4]);
    }
}
