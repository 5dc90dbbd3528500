/*
 * Around closure for the budget template history query: run restores the service, a Long and the
 * security context from state, then returns the body's result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure257 extends AroundClosure {
   public SharedBudgetService$AjcClosure257(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The join point sits last, in slot 3, after the security context.
      Object result = SharedBudgetService.getBudgetTemplateHistory_aroundBody256((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      return result;
   }
}
