/*
 * Resumes getAccrualId for around advice using the captured state.
 */
package com.lorvoto.shared.modules.accrual;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure21 extends AroundClosure {
   public SharedAccrualService$AjcClosure21(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold the target, two Long values and the JoinPoint; args is ignored.
      return SharedAccrualService.getAccrualId_aroundBody20((SharedAccrualService)state[0], (Long)state[1], (Long)state[2], (JoinPoint)state[3]);
   }
}
