/*
 * AspectJ around-closure that runs SharedTaskService.deleteTasks_aroundBody42 and boxes its int
 * result with Conversions.intObject.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.modules.common.task.models.TaskDeleteRequest;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure43 extends AroundClosure {
   public SharedTaskService$AjcClosure43(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Every value comes from state, so state[0] must hold the service instance, and the args
      // given to run are not read.
      return Conversions.intObject(SharedTaskService.deleteTasks_aroundBody42((SharedTaskService)state[0], (RelatedToSecurityObject)state[1], (TaskDeleteRequest)state[2], (SecurityContext)state[3], (JoinPoint)state[4]));
   }
}
