/*
 * Proceeds into checkBudgetPeriodRead_aroundBody184 for around advice and returns a boxed Boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure185 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure185(Object[] os) {
      super(os);
   }

   /**
    * The os parameter is ignored; inputs come from the state captured when the closure was built.
    */
   public Object run(Object[] os) {
      Object[] state = this.state;
      return Conversions.booleanObject(SharedSecurityAccessService.checkBudgetPeriodRead_aroundBody184((SharedSecurityAccessService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
