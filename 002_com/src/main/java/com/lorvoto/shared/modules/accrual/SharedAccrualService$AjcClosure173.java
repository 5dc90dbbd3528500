package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure173 extends AroundClosure {
   public SharedAccrualService$AjcClosure173(Object[] args) {
      super(args);
   }

   /**
    * Only args[0] is read; each state slot must match the body's parameter type, or a
    * ClassCastException is thrown.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      // the target instance is taken from the proceed arguments, not from the captured state
      return SharedAccrualService.massActionUpdateAcceptAccrual_aroundBody172((SharedAccrualService)args[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
