/*
 * Resumes the new contacts check, which takes a security context: run casts state to the service,
 * a SecurityContext and the join point, calls the static body method and boxes its boolean answer.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure391 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure391(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      // Index 1 must hold a SecurityContext; a customer id or any other type here fails the cast
      // with ClassCastException.
      SecurityContext securityContext = (SecurityContext) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return Conversions.booleanObject(SharedCustomConfigService.isNewContactsEnabled_aroundBody390(ajc$this, securityContext, ajc$jp));
   }
}
