/*
 * Lets around advice on the law-firm budget spend query proceed into the method body; run unpacks
 * the captured state array and returns the body's result unchanged.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure245 extends AroundClosure {
   public SharedBudgetService$AjcClosure245(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // State order is the service, three Long arguments, the security context, then the join
      // point.
      Object result = SharedBudgetService.getLawFirmBudgetSpend_aroundBody244((SharedBudgetService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
      return result;
   }
}
