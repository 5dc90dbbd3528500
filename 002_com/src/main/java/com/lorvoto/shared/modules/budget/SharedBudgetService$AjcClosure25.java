/*
 * Resumes the matter budget list query under around advice; run reads the service, a Long and the
 * join point from the state captured at construction.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure25 extends AroundClosure {
   public SharedBudgetService$AjcClosure25(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The body's result is passed back untouched, so the advice sees exactly what the list query
      // produced.
      Object result = SharedBudgetService.getMatterBudgetList_aroundBody24((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
      return result;
   }
}
