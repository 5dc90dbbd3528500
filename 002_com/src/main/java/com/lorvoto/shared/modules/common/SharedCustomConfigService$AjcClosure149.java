/*
 * AspectJ around closure through which advice proceeds into
 * isStaffingListRuleBasedApprovalRequiredAtAnyLevel_aroundBody148 with the captured arguments.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure149 extends AroundClosure {
   public SharedCustomConfigService$AjcClosure149(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads the service, the Long and the JoinPoint from state, then boxes the boolean answer
      // with Conversions.booleanObject so run can return it.
      return Conversions.booleanObject(SharedCustomConfigService.isStaffingListRuleBasedApprovalRequiredAtAnyLevel_aroundBody148((SharedCustomConfigService)state[0], (Long)state[1], (JoinPoint)state[2]));
   }
}
