/*
 * Holds the argument of an intercepted listConfigOptions call; run takes the service, the system
 * property name and the join point from state and returns the body method's result directly.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure383 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure383(Object[] args) {
      super(args);
   }

   /**
    * The args parameter is not used; the state set at construction supplies every input.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      String systemProperty = (String) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      return SharedCustomConfigService.listConfigOptions_aroundBody382(ajc$this, systemProperty, ajc$jp);
   }
}
