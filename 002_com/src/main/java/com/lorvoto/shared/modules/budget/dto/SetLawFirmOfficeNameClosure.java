/*
 * Wraps the law firm office name assignment so that SanitizeHtmlAdvice can run it by proceeding.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmOfficeNameClosure extends AroundClosure {

    public SetLawFirmOfficeNameClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        BudgetApprovalHistoryDTO.setLawFirmOfficeNameBody((BudgetApprovalHistoryDTO) state[0], (String) state[1], (JoinPoint)state[2]);
        return null;
    }
}
