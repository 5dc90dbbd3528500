/*
 * Resumes the budget amount and threshold exceeded logging body from around advice; the body
 * returns nothing, so run yields null to proceed.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure251 extends AroundClosure {
   public SharedBudgetService$AjcClosure251(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The service instance comes from the array given to run, while the three Long values, the
      // security context and the join point come from the captured state.
      SharedBudgetService.logBudgetAmountAndThresholdExceededEvent_aroundBody250((SharedBudgetService)arguments[0], (Long)state[1], (Long)state[2], (Long)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
      return null;
   }
}
