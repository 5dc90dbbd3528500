/*
 * Lets around advice proceed into the budget period details query for two Long values and a
 * security context.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure283 extends AroundClosure {
   public SharedBudgetService$AjcClosure283(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Slot 4 holds the join point; the details object is returned as the body produced it.
      Object result = SharedBudgetService.getBudgetPeriodDetails_aroundBody282((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
      return result;
   }
}
