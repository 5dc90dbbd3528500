/*
 * AspectJ around-closure that runs SharedTaskService.updateTaskStatus_aroundBody20. Its state
 * holds, in order, the service, the related object, a List, a TaskStatus, a Double, the
 * SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.modules.common.task.models.TaskStatus;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure21 extends AroundClosure {
   public SharedTaskService$AjcClosure21(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body's int result is boxed with Conversions.intObject, because run must return an
      // Object.
      return Conversions.intObject(SharedTaskService.updateTaskStatus_aroundBody20((SharedTaskService)state[0], (RelatedToSecurityObject)state[1], (List)state[2], (TaskStatus)state[3], (Double)state[4], (SecurityContext)state[5], (JoinPoint)state[6]));
   }
}
