/*
 * Lets around advice proceed into massActionUpdateStatus and returns whatever the static body
 * returns.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure167 extends AroundClosure {
   public SharedAccrualService$AjcClosure167(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The target comes from state[0] even though run receives args; the list, the String, the
      // SecurityContext and the JoinPoint fill slots one to four.
      return SharedAccrualService.massActionUpdateStatus_aroundBody166((SharedAccrualService)state[0], (List)state[1], (String)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
