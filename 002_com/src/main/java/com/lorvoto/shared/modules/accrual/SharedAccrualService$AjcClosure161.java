package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure161 extends AroundClosure {
   public SharedAccrualService$AjcClosure161(Object[] args) {
      super(args);
   }

   /**
    * Only the target comes from args; the List, Long and context in state slots 1 to 3 cannot be
    * replaced at proceed.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      // the target instance is taken from the proceed arguments, not from the captured state
      return SharedAccrualService.massActionUpdateClientContact_aroundBody160((SharedAccrualService)args[0], (List)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
