/*
 * Closure for another body of the second budget approver check, with the same argument layout as
 * closure 273: service, Long, security context, join point.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure275 extends AroundClosure {
   public SharedBudgetService$AjcClosure275(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Boxing the result lets the advice return it through the Object-typed proceed path.
      boolean result = SharedBudgetService.isSecondBudgetApprover_aroundBody274((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      return Conversions.booleanObject(result);
   }
}
