/*
 * Resumes the body that sorts and updates threshold percentages on a budget creation DTO when
 * around advice proceeds.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure277 extends AroundClosure {
   public SharedBudgetService$AjcClosure277(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Because the body is void, run returns null; the DTO in slot 1 is the only data argument.
      SharedBudgetService.sortAndUpdateThresholdPercentages_aroundBody276((SharedBudgetService)state[0], (BudgetCreationDTO)state[1], (JoinPoint)state[2]);
      return null;
   }
}
