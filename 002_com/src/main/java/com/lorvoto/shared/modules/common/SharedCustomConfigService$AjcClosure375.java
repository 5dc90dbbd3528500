/*
 * Resumes the isLFNotificationConfigEnabled check from around advice, keeping its service,
 * customer id and join point in state and passing them to the static body method when run is
 * called.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure375 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure375(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // Conversions.booleanObject boxes the body method's boolean result.
      return Conversions.booleanObject(SharedCustomConfigService.isLFNotificationConfigEnabled_aroundBody374(ajc$this, customerId, ajc$jp));
   }
}
