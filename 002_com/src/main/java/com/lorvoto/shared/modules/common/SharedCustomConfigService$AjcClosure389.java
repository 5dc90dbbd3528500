/*
 * Wraps the getTimeZones call, which has no arguments, so state has two slots, the service and the
 * join point, passed straight to the static body method.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure389 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure389(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      // With no data argument, the join point sits at index 1.
      JoinPoint ajc$jp = (JoinPoint) state[1];
      return SharedCustomConfigService.getTimeZones_aroundBody388(ajc$this, ajc$jp);
   }
}
