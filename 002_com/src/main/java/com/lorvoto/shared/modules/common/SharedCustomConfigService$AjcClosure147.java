/*
 * AspectJ around closure through which advice proceeds into
 * isStaffingListRuleBasedApprovalRequired_aroundBody146 with the captured arguments.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure147 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure147(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // State holds the service, the Long and the JoinPoint, in that order. The boolean result is
      // boxed before it is returned.
      return Conversions.booleanObject(SharedCustomConfigService.isStaffingListRuleBasedApprovalRequired_aroundBody146((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
