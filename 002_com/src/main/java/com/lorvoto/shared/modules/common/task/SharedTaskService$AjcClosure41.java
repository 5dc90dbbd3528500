/*
 * AspectJ around-closure that runs SharedTaskService.deleteTasks_aroundBody40 and boxes its int
 * result with Conversions.intObject.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.modules.common.task.models.TaskDeleteRequest;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure41 extends AroundClosure {
   public SharedTaskService$AjcClosure41(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The service is read from args[0]. The related object, TaskDeleteRequest, SecurityContext
      // and JoinPoint come from state slots 1 to 4.
      return Conversions.intObject(SharedTaskService.deleteTasks_aroundBody40((SharedTaskService)args[0], (RelatedToSecurityObject)state[1], (TaskDeleteRequest)state[2], (SecurityContext)state[3], (JoinPoint)state[4]));
   }
}
