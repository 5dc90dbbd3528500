/*
 * Resumes the notification config check that takes a security context. State holds the service, a
 * SecurityContext and the join point, and run hands them to the static body method, boxing the
 * boolean result.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure365 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure365(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      // Index 1 is a SecurityContext here, not a customer id, so the array built for this closure
      // must carry that type.
      SecurityContext securityContext = (SecurityContext) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return Conversions.booleanObject(SharedCustomConfigService.isNotificationConfigEnabled_aroundBody364(ajc$this, securityContext, ajc$jp));
   }
}
