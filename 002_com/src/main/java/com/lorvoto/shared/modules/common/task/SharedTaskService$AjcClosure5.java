/*
 * AspectJ around-closure that runs SharedTaskService.deleteTasksForRelatedObject_aroundBody4 with
 * the service, related object, SecurityContext and JoinPoint from state.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure5 extends AroundClosure {
   public SharedTaskService$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedTaskService.deleteTasksForRelatedObject_aroundBody4((SharedTaskService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      // The body returns nothing, so run returns null to satisfy its Object return type.
      return null;
   }
}
