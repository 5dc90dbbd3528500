/*
 * Closure through which around advice resumes updateLawfirmStatus for a list, passing on the
 * AccrualLawFirmStatusType, EventType and SecurityContext captured when the call was intercepted.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure183 extends AroundClosure {
   public SharedAccrualService$AjcClosure183(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // the target instance is taken from the proceed arguments, not from the captured state
      SharedAccrualService.updateLawfirmStatus_aroundBody182((SharedAccrualService)args[0], (List)state[1], (AccrualLawFirmStatusType)state[2], (EventType)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
      // The status update produces no value, so null is returned only to satisfy run's Object
      // signature.
      return null;
   }
}
