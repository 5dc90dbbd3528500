/*
 * Around closure for the budget template period start month, computed from a single Date in slot
 * 1.
 */
package com.lorvoto.shared.modules.budget;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure289 extends AroundClosure {
   public SharedBudgetService$AjcClosure289(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Conversions.intObject turns the int month into an Integer so proceed can hand it back as
      // Object.
      int result = SharedBudgetService.getBudgetTemplatePeriodStartMonth_aroundBody288((SharedBudgetService)state[0], (Date)state[1], (JoinPoint)state[2]);
      return Conversions.intObject(result);
   }
}
