/*
 * Carries the guid of an intercepted getEntityCustomIdByGuid call; run reads the service, the guid
 * and the join point from state and returns the body method's result unchanged.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure387 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure387(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      // The guid at index 1 is passed through as the only data argument.
      String guid = (String) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return SharedCustomConfigService.getEntityCustomIdByGuid_aroundBody386(ajc$this, guid, ajc$jp);
   }
}
