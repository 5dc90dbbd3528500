/*
 * AspectJ around closure through which advice proceeds into isStaffTabEnabled_aroundBody120 with
 * the captured SecurityContext and id.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure121 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure121(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order is service, SecurityContext, Long, JoinPoint, which must match the body's
      // parameter order. The boolean result is boxed with Conversions.booleanObject.
      return Conversions.booleanObject(SharedCustomConfigService.isStaffTabEnabled_aroundBody120((SharedCustomConfigService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]));
   }
}
