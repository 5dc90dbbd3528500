/*
 * Lets around advice on the secondary budget count query proceed; run casts the captured state
 * back to its types and hands the body's result back to the advice.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure247 extends AroundClosure {
   public SharedBudgetService$AjcClosure247(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // Slot 0 is the service, 1 a Long, 2 the security context and 3 the join point.
      Object result = SharedBudgetService.getSecondaryBudgetCountOnMatter_aroundBody246((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      return result;
   }
}
