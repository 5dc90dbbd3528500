/*
 * Lets around advice proceed into the second budget approver check for a Long and a security
 * context.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure273 extends AroundClosure {
   public SharedBudgetService$AjcClosure273(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The primitive boolean is boxed with Conversions.booleanObject because AroundClosure.run
      // returns Object.
      boolean result = SharedBudgetService.isSecondBudgetApprover_aroundBody272((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      return Conversions.booleanObject(result);
   }
}
