/*
 * Resumes the lookup of the template id from the first budget for one Long argument under around
 * advice, returning the body's result unchanged.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure29 extends AroundClosure {
   public SharedBudgetService$AjcClosure29(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      Object result = SharedBudgetService.getTemplateIdFromFirstBudget_aroundBody28((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
      return result;
   }
}
