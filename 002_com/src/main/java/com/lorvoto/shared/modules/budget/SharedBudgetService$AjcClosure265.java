/*
 * Around closure for the budget timekeeper list overload that takes two Long values and the
 * security context, resuming the body when the advice proceeds.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure265 extends AroundClosure {
   public SharedBudgetService$AjcClosure265(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The result is returned unchanged; slot 4 holds the join point.
      Object result = SharedBudgetService.getBudgetTimekeeperList_aroundBody264((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
      return result;
   }
}
