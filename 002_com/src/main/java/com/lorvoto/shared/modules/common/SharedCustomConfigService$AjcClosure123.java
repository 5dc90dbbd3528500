/*
 * AspectJ around closure through which advice proceeds into
 * isMatterContactVisibleToLawFirms_aroundBody122 with the captured SecurityContext and id.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure123 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure123(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is the SecurityContext and slot 2 the Long, followed by the JoinPoint. The
      // primitive boolean result is boxed for the Object return.
      return Conversions.booleanObject(SharedCustomConfigService.isMatterContactVisibleToLawFirms_aroundBody122((SharedCustomConfigService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]));
   }
}
