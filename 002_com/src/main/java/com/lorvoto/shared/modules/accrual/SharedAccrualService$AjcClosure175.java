/*
 * Lets around advice proceed into massActionUpdateAcceptAccrual and passes the body's result back
 * unchanged.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure175 extends AroundClosure {
   public SharedAccrualService$AjcClosure175(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only state is read: the target, the list, the SecurityContext and the JoinPoint, in that
      // order.
      return SharedAccrualService.massActionUpdateAcceptAccrual_aroundBody174((SharedAccrualService)state[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
