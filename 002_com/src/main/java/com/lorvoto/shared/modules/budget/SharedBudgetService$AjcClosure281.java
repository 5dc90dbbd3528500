/*
 * Second closure for the budget template period amount update, reading the service, the update
 * DTO, the security context and the join point from the captured state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTemplateAmountDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure281 extends AroundClosure {
   public SharedBudgetService$AjcClosure281(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Null is run's result since the body returns nothing.
      SharedBudgetService.updateBudgetTemplatePeriodAmounts_aroundBody280((SharedBudgetService)state[0], (UpdateBudgetTemplateAmountDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      return null;
   }
}
