/*
 * Resumes getLawfirmOfficeForAccrual for around advice using the state captured at interception.
 */
package com.lorvoto.shared.modules.accrual;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure181 extends AroundClosure {
   public SharedAccrualService$AjcClosure181(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold the target, a List, a Long and the JoinPoint; the args parameter is not
      // consulted.
      return SharedAccrualService.getLawfirmOfficeForAccrual_aroundBody180((SharedAccrualService)state[0], (List)state[1], (Long)state[2], (JoinPoint)state[3]);
   }
}
