/*
 * Resumes the timekeeper level for export lookup under around advice; it takes no arguments beyond
 * the service, so the join point sits in slot 1.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure299 extends AroundClosure {
   public SharedBudgetService$AjcClosure299(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      Object result = SharedBudgetService.getTimekeeperLevelForExport_aroundBody298((SharedBudgetService)state[0], (JoinPoint)state[1]);
      return result;
   }
}
