/*
 * Around closure for computing the budget fiscal period start month from two Date values captured
 * in state.
 */
package com.lorvoto.shared.modules.budget;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure287 extends AroundClosure {
   public SharedBudgetService$AjcClosure287(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The month comes back as a primitive int; Conversions.intObject boxes it for the
      // Object-returning run.
      int result = SharedBudgetService.getBudgetFiscalPeriodStartMonth_aroundBody286((SharedBudgetService)state[0], (Date)state[1], (Date)state[2], (JoinPoint)state[3]);
      return Conversions.intObject(result);
   }
}
