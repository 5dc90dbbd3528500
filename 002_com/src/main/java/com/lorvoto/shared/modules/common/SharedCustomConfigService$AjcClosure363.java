/*
 * Wraps the regional setting time zone lookup for around advice; run takes the service, customer
 * id and join point out of state and returns the body method's value without conversion.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure363 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure363(Object[] args) {
      super(args);
   }

   /**
    * Only this.state is read; the args passed to run play no part.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return SharedCustomConfigService.getRegionalSettingTimeZone_aroundBody362(ajc$this, customerId, ajc$jp);
   }
}
