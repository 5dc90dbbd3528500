/*
 * Resumes getAccrualRecurrencePeriodsToAdd, which receives nothing from the caller except its
 * target.
 */
package com.lorvoto.shared.modules.accrual;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure19 extends AroundClosure {
   public SharedAccrualService$AjcClosure19(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state holds just two slots here: the target and the JoinPoint.
      return SharedAccrualService.getAccrualRecurrencePeriodsToAdd_aroundBody18((SharedAccrualService)state[0], (JoinPoint)state[1]);
   }
}
