package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure165 extends AroundClosure {
   public SharedAccrualService$AjcClosure165(Object[] args) {
      super(args);
   }

   /**
    * Only the target is read from args; the List, status String and context stay as captured.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      // the target instance is taken from the proceed arguments, not from the captured state
      return SharedAccrualService.massActionUpdateStatus_aroundBody164((SharedAccrualService)args[0], (List)state[1], (String)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
