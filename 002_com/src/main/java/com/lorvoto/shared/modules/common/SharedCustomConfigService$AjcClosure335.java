/*
 * Holds the arguments of an intercepted document versioning check. When run is called, it casts
 * them out of state in the order instance, customer id, join point, then invokes the body method.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure335 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure335(Object[] args) {
      super(args);
   }

   /**
    * The args parameter is not read; every input comes from the state array given to the
    * constructor.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return Conversions.booleanObject(SharedCustomConfigService.isDocumentVersioningFeatureEnabled_aroundBody334(ajc$this, customerId, ajc$jp));
   }
}
