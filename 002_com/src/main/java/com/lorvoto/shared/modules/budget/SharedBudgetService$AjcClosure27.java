/*
 * Resumes the matter budgets count under around advice, with the service and one Long taken from
 * state.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure27 extends AroundClosure {
   public SharedBudgetService$AjcClosure27(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The count is a primitive int; Conversions.intObject boxes it so run can return it as
      // Object, for example 3 becomes Integer 3.
      int result = SharedBudgetService.getMatterBudgetsCount_aroundBody26((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
      return Conversions.intObject(result);
   }
}
