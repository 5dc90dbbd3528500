/*
 * Around closure for the budget timekeeper list query that takes a timekeeper source; run passes
 * three Long values and the BudgetTimekeeperSource from state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetTimekeeperSource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure263 extends AroundClosure {
   public SharedBudgetService$AjcClosure263(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // This overload differs from the one in closure 265, which takes two Longs and a security
      // context instead of a source.
      Object result = SharedBudgetService.getBudgetTimekeeperList_aroundBody262((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (BudgetTimekeeperSource)state[4], (JoinPoint)state[5]);
      return result;
   }
}
