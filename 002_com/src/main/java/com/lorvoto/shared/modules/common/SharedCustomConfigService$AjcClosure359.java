/*
 * Replays an intercepted document content search check: the state array set at construction
 * supplies the service, the customer id and the join point to the static body method.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure359 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure359(Object[] args) {
      super(args);
   }

   /**
    * The casts assume the order service, Long, JoinPoint; any other order fails with
    * ClassCastException.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return Conversions.booleanObject(SharedCustomConfigService.isDocumentContentSearchEnabled_aroundBody358(ajc$this, customerId, ajc$jp));
   }
}
