/*
 * AspectJ around-closure that runs SharedTaskService.updateTaskAssignee_aroundBody26 and boxes its
 * int result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure27 extends AroundClosure {
   public SharedTaskService$AjcClosure27(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // All seven values come from the captured state, so state[0] must hold the service instance.
      // The args given to run are not read.
      return Conversions.intObject(SharedTaskService.updateTaskAssignee_aroundBody26((SharedTaskService)state[0], (RelatedToSecurityObject)state[1], (List)state[2], (Long)state[3], (String)state[4], (SecurityContext)state[5], (JoinPoint)state[6]));
   }
}
