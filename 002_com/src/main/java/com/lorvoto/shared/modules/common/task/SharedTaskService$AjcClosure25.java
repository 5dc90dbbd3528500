/*
 * AspectJ around-closure that runs SharedTaskService.updateTaskAssignee_aroundBody24 and boxes its
 * int result with Conversions.intObject.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure25 extends AroundClosure {
   public SharedTaskService$AjcClosure25(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The service is taken from args[0]. State slots 1 to 6 supply the related object, a List, a
      // Long, a String, the SecurityContext and the JoinPoint.
      return Conversions.intObject(SharedTaskService.updateTaskAssignee_aroundBody24((SharedTaskService)args[0], (RelatedToSecurityObject)state[1], (List)state[2], (Long)state[3], (String)state[4], (SecurityContext)state[5], (JoinPoint)state[6]));
   }
}
