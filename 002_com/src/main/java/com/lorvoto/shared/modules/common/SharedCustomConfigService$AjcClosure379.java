/*
 * Another closure for getSystemPropertyIntWithCache, bound to the body method ending in 378. It
 * reads service, config name and join point from state and boxes the int result.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure379 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure379(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      String configName = (String) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // The int returned by the body method is boxed with intObject so run can return it as
      // Object.
      return Conversions.intObject(SharedCustomConfigService.getSystemPropertyIntWithCache_aroundBody378(ajc$this, configName, ajc$jp));
   }
}
