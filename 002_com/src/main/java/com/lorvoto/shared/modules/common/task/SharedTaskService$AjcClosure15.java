/*
 * AspectJ around-closure that runs SharedTaskService.createTask_aroundBody14 and returns its
 * result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure15 extends AroundClosure {
   public SharedTaskService$AjcClosure15(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Every argument, the service in slot 0 included, is taken from the captured state, so the
      // args given to run are not read.
      return SharedTaskService.createTask_aroundBody14((SharedTaskService)state[0], (RelatedToSecurityObject)state[1], (TaskDTO)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
