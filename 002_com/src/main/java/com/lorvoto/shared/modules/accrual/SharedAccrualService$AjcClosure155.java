package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs updateAccrualPeriodStatus_aroundBody154 when the surrounding advice proceeds; state slots 1
 * to 6 follow that method's parameter order.
 */
public class SharedAccrualService$AjcClosure155 extends AroundClosure {
   public SharedAccrualService$AjcClosure155(Object[] args) {
      super(args);
   }

   /**
    * Only args[0] is read; the ids, status text, context and join point stay as captured.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      // the target instance is taken from the proceed arguments, not from the captured state
      SharedAccrualService.updateAccrualPeriodStatus_aroundBody154((SharedAccrualService)args[0], (Long)state[1], (Long)state[2], (String)state[3], (Long)state[4], (SecurityContext)state[5], (JoinPoint)state[6]);
      // Void body, so proceed always yields null.
      return null;
   }
}
