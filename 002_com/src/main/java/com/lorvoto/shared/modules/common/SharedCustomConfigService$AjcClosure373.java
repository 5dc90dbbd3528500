/*
 * Wraps the isLFUserNotificationConfigEnabled check for around advice; run casts state into
 * service, customer id and join point and returns the body method's boolean as a Boolean.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure373 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure373(Object[] args) {
      super(args);
   }

   /**
    * Reads only this.state, so the values the advice captured are the ones passed on, not run's
    * own args.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return Conversions.booleanObject(SharedCustomConfigService.isLFUserNotificationConfigEnabled_aroundBody372(ajc$this, customerId, ajc$jp));
   }
}
