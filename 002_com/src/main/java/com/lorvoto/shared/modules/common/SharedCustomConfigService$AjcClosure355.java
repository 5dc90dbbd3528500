/*
 * Holds the arguments of an intercepted matter intake feature check. In run, it calls the body
 * method for the stored customer id, returning its boolean result as a Boolean.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure355 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure355(Object[] args) {
      super(args);
   }

   /**
    * The args parameter goes unused; the inputs come only from this.state.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return Conversions.booleanObject(SharedCustomConfigService.isMatterIntakeFeatureEnabled_aroundBody354(ajc$this, customerId, ajc$jp));
   }
}
