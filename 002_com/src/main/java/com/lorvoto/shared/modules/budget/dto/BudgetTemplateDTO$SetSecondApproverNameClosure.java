/*
 * AroundClosure for BudgetTemplateDTO.setSecondApproverName. run ignores args and passes the
 * captured target, approver name and join point to setSecondApproverNameBody.
 */
package com.lorvoto.shared.modules.budget.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BudgetTemplateDTO$SetSecondApproverNameClosure extends AroundClosure {
    public BudgetTemplateDTO$SetSecondApproverNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        BudgetTemplateDTO.setSecondApproverNameBody((BudgetTemplateDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
