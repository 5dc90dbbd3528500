/*
 * AspectJ around closure through which advice proceeds into
 * isStaffingListApprovalRequired_aroundBody144 with the captured arguments.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure145 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure145(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body returns a primitive boolean, which Conversions.booleanObject boxes because
      // AroundClosure.run returns Object.
      return Conversions.booleanObject(SharedCustomConfigService.isStaffingListApprovalRequired_aroundBody144((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
