/*
 * AspectJ around-closure that runs SharedTaskService.updateTask_aroundBody16, a body with no
 * result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure17 extends AroundClosure {
   public SharedTaskService$AjcClosure17(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The service comes from args[0] and the rest from state slots 1 to 5. The flag in state[4]
      // is stored boxed, so Conversions.booleanValue unboxes it before the call.
      SharedTaskService.updateTask_aroundBody16((SharedTaskService)args[0], (RelatedToSecurityObject)state[1], (TaskDTO)state[2], (SecurityContext)state[3], Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
      // run must return an Object, so null stands for the void result.
      return null;
   }
}
