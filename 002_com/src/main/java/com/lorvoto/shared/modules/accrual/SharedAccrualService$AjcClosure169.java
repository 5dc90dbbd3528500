package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure169 extends AroundClosure {
   public SharedAccrualService$AjcClosure169(Object[] args) {
      super(args);
   }

   /**
    * Only args[0] is read; state slot 1 must hold the List and slot 2 the security context, or the
    * casts fail.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      // the target instance is taken from the proceed arguments, not from the captured state
      return SharedAccrualService.massActionUpdateRequestAccrual_aroundBody168((SharedAccrualService)args[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
