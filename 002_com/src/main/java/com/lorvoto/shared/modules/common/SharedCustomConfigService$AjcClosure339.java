/*
 * Lets around advice proceed to the timekeeper budget configuration check by keeping the call's
 * arguments and, in run, passing them to the static body method for the stored customer.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure339 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure339(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // The boolean from the body method is boxed to Boolean through Conversions.booleanObject.
      return Conversions.booleanObject(SharedCustomConfigService.isTimekeeperBudgetConfigEnabled_aroundBody338(ajc$this, customerId, ajc$jp));
   }
}
