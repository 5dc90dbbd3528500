/*
 * Closure through which AspectJ around advice resumes updateAccrualPeriodStatus: the constructor
 * keeps the captured call as state, and run unpacks it by position into the static body.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure157 extends AroundClosure {
   public SharedAccrualService$AjcClosure157(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The args parameter is ignored, so the target always comes from state[0].
      SharedAccrualService.updateAccrualPeriodStatus_aroundBody156((SharedAccrualService)state[0], (Long)state[1], (Long)state[2], (String)state[3], (Long)state[4], (SecurityContext)state[5], (JoinPoint)state[6]);
      return null;
   }
}
