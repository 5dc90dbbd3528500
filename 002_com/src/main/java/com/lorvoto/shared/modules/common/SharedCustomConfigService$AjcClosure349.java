/*
 * Wraps a check of whether a named custom config is enabled for a customer. State has four slots,
 * service, customer id, config name and join point, which run unpacks and passes on.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure349 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure349(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      String configName = (String) state[2];
      // The join point sits at index 3 here because the extra configName argument shifts it by
      // one.
      JoinPoint ajc$jp = (JoinPoint) state[3];
      return Conversions.booleanObject(SharedCustomConfigService.isCustomConfigEnabledAtAnyLevel_aroundBody348(ajc$this, customerId, configName, ajc$jp));
   }
}
