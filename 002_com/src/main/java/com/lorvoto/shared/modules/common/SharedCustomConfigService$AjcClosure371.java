/*
 * Replays an intercepted client notification config check: the constructor stores the captured
 * array in AroundClosure's state, and run casts it back and calls the static body method for the
 * customer.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure371 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure371(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // The result is a primitive boolean, boxed here because run returns Object.
      return Conversions.booleanObject(SharedCustomConfigService.isClientNotificationConfigEnabled_aroundBody370(ajc$this, customerId, ajc$jp));
   }
}
