/*
 * Around-advice closure for the invoice budget-id lookup; run re-enters the body with the service,
 * one Long and the join point taken from the captured state.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure249 extends AroundClosure {
   public SharedBudgetService$AjcClosure249(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      Object result = SharedBudgetService.getBudgetIdsForInvoice_aroundBody248((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
      return result;
   }
}
