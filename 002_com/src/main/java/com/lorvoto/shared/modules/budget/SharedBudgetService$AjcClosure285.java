/*
 * Resumes the reset of all budget templates' amounts when around advice proceeds, with two Long
 * values from state; run returns null as the body is void.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure285 extends AroundClosure {
   public SharedBudgetService$AjcClosure285(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      SharedBudgetService.resetAllBudgetTemplatesAmount_aroundBody284((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
      return null;
   }
}
