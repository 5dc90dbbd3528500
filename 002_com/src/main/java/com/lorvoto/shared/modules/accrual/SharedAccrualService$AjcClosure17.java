/*
 * Resumes hasAccrualRecurrenceConfig from the captured state and hands its answer back to the
 * advice as an Object.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAccrualService$AjcClosure17 extends AroundClosure {
   public SharedAccrualService$AjcClosure17(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body yields a primitive boolean, so Conversions.booleanObject boxes it to fit run's
      // Object return type.
      return Conversions.booleanObject(SharedAccrualService.hasAccrualRecurrenceConfig_aroundBody16((SharedAccrualService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
