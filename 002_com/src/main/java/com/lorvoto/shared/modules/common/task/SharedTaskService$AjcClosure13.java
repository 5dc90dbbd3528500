/*
 * AspectJ around-closure that runs SharedTaskService.createTask_aroundBody12 and returns its
 * result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure13 extends AroundClosure {
   public SharedTaskService$AjcClosure13(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The service instance is read from the args passed to run, not from state[0]. The related
      // object, TaskDTO, SecurityContext and JoinPoint come from captured state slots 1 to 4.
      return SharedTaskService.createTask_aroundBody12((SharedTaskService)args[0], (RelatedToSecurityObject)state[1], (TaskDTO)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
