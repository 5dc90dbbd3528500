/*
 * Resumes the budget template period detail list query for around advice; the template DTO in slot
 * 1 and the security context in slot 2 are cast back before the call.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure259 extends AroundClosure {
   public SharedBudgetService$AjcClosure259(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The body's result goes back to the advice unchanged.
      Object result = SharedBudgetService.getBudgetTemplatePeriodDetailList_aroundBody258((SharedBudgetService)state[0], (BudgetTemplateDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      return result;
   }
}
