/*
 * Lets around advice proceed into the default budget template existence check with two Long values
 * from the captured state.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure267 extends AroundClosure {
   public SharedBudgetService$AjcClosure267(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The body yields a primitive boolean but run must return Object, so
      // Conversions.booleanObject boxes it, for example true becomes a Boolean true.
      boolean result = SharedBudgetService.isDefaultBudgetTemplateExist_aroundBody266((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
      return Conversions.booleanObject(result);
   }
}
