/*
 * Unpacks a stored argument array for validateUpdateSecondApproverMassAction and calls the static
 * body method with the service as an explicit first argument, passing its result back to the
 * caller of run.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearActionDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMassActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the original validateUpdateSecondApproverMassAction body.
public class BudgetValidationService$AjcClosure11 extends AroundClosure {
    public BudgetValidationService$AjcClosure11(Object[] state) {
        super(state);
    }

    /**
     * Arguments come from the array held since construction, not from the run parameter; slots 0
     * to 4 are service, action detail, mass action, security context and join point.
     */
    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object actionDetail = state_[1];
        Object massAction = state_[2];
        return BudgetValidationService.validateUpdateSecondApproverMassAction_aroundBody10(
                (BudgetValidationService) service,
                (BudgetEntityFiscalYearActionDetailDTO) actionDetail,
                (BudgetMassActionDTO) massAction,
                (SecurityContext) state_[3],
                (JoinPoint) state_[4]);
    }
}
