/*
 * Lets around advice proceed to the check of whether the intake requester can be changed, keeping
 * instance, customer id and join point as state and passing them on in run.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure357 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure357(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // The boolean answer is boxed by booleanObject to satisfy run's Object return type.
      return Conversions.booleanObject(SharedCustomConfigService.canChangeIntakeRequester_aroundBody356(ajc$this, customerId, ajc$jp));
   }
}
