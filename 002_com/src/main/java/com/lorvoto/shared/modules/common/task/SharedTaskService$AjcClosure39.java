/*
 * AspectJ around-closure that runs SharedTaskService.updateTasksAssignees_aroundBody38, a body
 * with no result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure39 extends AroundClosure {
   public SharedTaskService$AjcClosure39(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // All values come from state, with the service in slot 0. The flag in slot 3 is unboxed with
      // Conversions.booleanValue.
      SharedTaskService.updateTasksAssignees_aroundBody38((SharedTaskService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
      // Null is returned because the body is void.
      return null;
   }
}
