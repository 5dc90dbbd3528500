/*
 * Lets around advice proceed into adding budget matters: run restores the service, a Long, a List
 * and the security context from the captured state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure3 extends AroundClosure {
   public SharedBudgetService$AjcClosure3(Object[] arguments) {
      super(arguments);
   }

   public Object run(Object[] arguments) {
      Object[] state = this.state;
      // The cast is to a raw List, so element types are not checked here; null is returned since
      // the body is void.
      SharedBudgetService.addBudgetMatters_aroundBody2((SharedBudgetService)state[0], (Long)state[1], (List)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
      return null;
   }
}
