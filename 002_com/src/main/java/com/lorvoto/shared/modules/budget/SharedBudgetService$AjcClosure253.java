/*
 * Closure for a second logging body of the amount and threshold exceeded event, entered when
 * around advice proceeds.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure253 extends AroundClosure {
   public SharedBudgetService$AjcClosure253(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // All six values, service first and join point last, come from the captured state; null is
      // returned because the body is void.
      SharedBudgetService.logBudgetAmountAndThresholdExceededEvent_aroundBody252((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
      return null;
   }
}
