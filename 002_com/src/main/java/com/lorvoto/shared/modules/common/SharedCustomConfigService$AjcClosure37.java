/*
 * Holds the arguments of the contract lifecycle management config lookup; run unpacks service,
 * customer id and join point from state and returns the body method's result as it is.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure37 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure37(Object[] args) {
      super(args);
   }

   /**
    * The args parameter is ignored; the values captured at construction are used instead.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return SharedCustomConfigService.getContractLifecycleManagementConfig_aroundBody36(ajc$this, customerId, ajc$jp);
   }
}
