/*
 * AspectJ around-closure that runs SharedTaskService.updateTasksAssignees_aroundBody36, a body
 * with no result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure37 extends AroundClosure {
   public SharedTaskService$AjcClosure37(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The service comes from args[0], and the boxed flag in state[3] is unboxed with
      // Conversions.booleanValue.
      SharedTaskService.updateTasksAssignees_aroundBody36((SharedTaskService)args[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
      // Null stands for the void result, because run must return an Object.
      return null;
   }
}
