/*
 * AspectJ around-closure that runs SharedTaskService.updateTask_aroundBody18 with all six values
 * read from its captured state, the service first and the JoinPoint last.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure19 extends AroundClosure {
   public SharedTaskService$AjcClosure19(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[4] holds a boxed flag, which Conversions.booleanValue unboxes for the call.
      SharedTaskService.updateTask_aroundBody18((SharedTaskService)state[0], (RelatedToSecurityObject)state[1], (TaskDTO)state[2], (SecurityContext)state[3], Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
      // Null is returned because the body is void.
      return null;
   }
}
