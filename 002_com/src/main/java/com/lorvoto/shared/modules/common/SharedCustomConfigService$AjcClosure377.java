/*
 * Carries the config name of an intercepted getSystemPropertyIntWithCache call; run unpacks the
 * service, name and join point and returns the body method's int result boxed.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure377 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure377(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      String configName = (String) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // intObject is used instead of booleanObject because this body method yields a primitive
      // int.
      return Conversions.intObject(SharedCustomConfigService.getSystemPropertyIntWithCache_aroundBody376(ajc$this, configName, ajc$jp));
   }
}
