/*
 * Stores the inputs of an intercepted subscriptions check and replays them in run, calling the
 * static body method with the service, the customer id and the join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure347 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure347(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // The primitive boolean result is wrapped in a Boolean object so it fits run's Object return
      // type.
      return Conversions.booleanObject(SharedCustomConfigService.isSubscriptionsEnabled_aroundBody346(ajc$this, customerId, ajc$jp));
   }
}
