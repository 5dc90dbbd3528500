/*
 * Resumes the budget timekeeper update body for around advice; the update DTO and security context
 * come from state, and null is returned because the body is void.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure269 extends AroundClosure {
   public SharedBudgetService$AjcClosure269(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The service instance here is read from the array passed to run rather than from the
      // captured state.
      SharedBudgetService.updateBudgetTimekeepers_aroundBody268((SharedBudgetService)arguments[0], (UpdateBudgetTimekeepersDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      return null;
   }
}
