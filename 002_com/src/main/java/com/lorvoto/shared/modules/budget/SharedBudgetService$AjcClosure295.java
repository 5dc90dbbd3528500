/*
 * Resumes the budget entity fiscal-year period details query when around advice proceeds; run
 * casts the service and one Long back from the captured state before calling the body.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure295 extends AroundClosure {
   public SharedBudgetService$AjcClosure295(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      Object result = SharedBudgetService.getBudgetEntityFiscalYearPeriodDetails_aroundBody294((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
      return result;
   }
}
