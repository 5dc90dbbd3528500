/*
 * Lets around advice proceed to the contract or marketing enabled check, keeping service, customer
 * id and join point in state and calling the static body method with them in run.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure39 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure39(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // The boolean result is boxed by Conversions.booleanObject for the Object return type.
      return Conversions.booleanObject(SharedCustomConfigService.isContractOrMarketingEnabled_aroundBody38(ajc$this, customerId, ajc$jp));
   }
}
