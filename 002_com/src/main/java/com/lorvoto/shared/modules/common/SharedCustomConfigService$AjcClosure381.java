/*
 * Wraps the custom config value description lookup. State holds the service, the system property,
 * the system value and the join point, which run passes in that order to the static body method.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure381 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure381(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      String systemProperty = (String) state[1];
      String systemValue = (String) state[2];
      // The join point is at index 3 because two String arguments come before it.
      JoinPoint ajc$jp = (JoinPoint) state[3];
      return SharedCustomConfigService.getCustomConfigValueDescription_aroundBody380(ajc$this, systemProperty, systemValue, ajc$jp);
   }
}
