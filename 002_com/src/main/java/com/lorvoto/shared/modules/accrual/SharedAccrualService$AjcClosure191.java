/*
 * Resumes getAccrualsWithFiscalStructure for around advice using the captured state.
 */
package com.lorvoto.shared.modules.accrual;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure191 extends AroundClosure {
   public SharedAccrualService$AjcClosure191(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots hold the target, one Long and the JoinPoint; args is ignored.
      return SharedAccrualService.getAccrualsWithFiscalStructure_aroundBody190((SharedAccrualService)state[0], (Long)state[1], (JoinPoint)state[2]);
   }
}
