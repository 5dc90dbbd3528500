/*
 * Lets around advice proceed into massActionUpdateClientContact and passes the static body's
 * result straight back as the advice's return value.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure163 extends AroundClosure {
   public SharedAccrualService$AjcClosure163(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The target is read from state[0] rather than from args, followed by the list, a Long, the
      // SecurityContext and the JoinPoint in slots one to four.
      return SharedAccrualService.massActionUpdateClientContact_aroundBody162((SharedAccrualService)state[0], (List)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
