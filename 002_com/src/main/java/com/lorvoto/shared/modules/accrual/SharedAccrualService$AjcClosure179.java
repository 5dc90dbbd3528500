/*
 * Resumes getLawfirmMatterTotals for around advice using the state captured at interception.
 */
package com.lorvoto.shared.modules.accrual;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure179 extends AroundClosure {
   public SharedAccrualService$AjcClosure179(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold the target, a List, a Long and the JoinPoint; the args parameter is not
      // consulted.
      return SharedAccrualService.getLawfirmMatterTotals_aroundBody178((SharedAccrualService)state[0], (List)state[1], (Long)state[2], (JoinPoint)state[3]);
   }
}
