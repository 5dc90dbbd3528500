/*
 * Lets around advice proceed to the user notification config check by storing the call's service,
 * customer id and join point and, in run, passing them to the body method.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure369 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure369(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // booleanObject turns the primitive result into a Boolean for the Object return.
      return Conversions.booleanObject(SharedCustomConfigService.isUserNotificationConfigEnabled_aroundBody368(ajc$this, customerId, ajc$jp));
   }
}
