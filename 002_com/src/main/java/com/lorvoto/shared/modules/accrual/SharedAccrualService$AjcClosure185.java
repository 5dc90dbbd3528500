/*
 * Closure through which around advice resumes updateLawfirmStatus with the list, status type,
 * EventType and SecurityContext captured at interception.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure185 extends AroundClosure {
   public SharedAccrualService$AjcClosure185(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unlike a variant that takes its target from args, this one reads it from state[0], so a
      // target passed on proceed does not change which instance is updated.
      SharedAccrualService.updateLawfirmStatus_aroundBody184((SharedAccrualService)state[0], (List)state[1], (AccrualLawFirmStatusType)state[2], (EventType)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
      return null;
   }
}
