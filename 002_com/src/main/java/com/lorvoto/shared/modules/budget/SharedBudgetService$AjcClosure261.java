/*
 * Resumes the date-range-for-budget-period computation under around advice, restoring a
 * BudgetPeriod, the security context and a boolean flag from the captured state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure261 extends AroundClosure {
   public SharedBudgetService$AjcClosure261(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The flag is held boxed in the Object array, so Conversions.booleanValue unboxes slot 3 to
      // a primitive boolean before the call.
      Object result = SharedBudgetService.getDateRangeForBudgetPeriod_aroundBody260((SharedBudgetService)state[0], (BudgetPeriod)state[1], (SecurityContext)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
      return result;
   }
}
