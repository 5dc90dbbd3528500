/*
 * Second around closure for the budget timekeeper update body, this one taking every value, the
 * service included, from the captured state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure271 extends AroundClosure {
   public SharedBudgetService$AjcClosure271(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Returning null satisfies run's Object return type for a void body, so callers of proceed
      // receive null.
      SharedBudgetService.updateBudgetTimekeepers_aroundBody270((SharedBudgetService)state[0], (UpdateBudgetTimekeepersDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      return null;
   }
}
