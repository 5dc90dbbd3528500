/*
 * Closure that resumes the budget codes query for one Long argument under around advice and
 * returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure293 extends AroundClosure {
   public SharedBudgetService$AjcClosure293(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      Object result = SharedBudgetService.getBudgetCodes_aroundBody292((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
      return result;
   }
}
