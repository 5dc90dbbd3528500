/*
 * AspectJ around-closure that runs SharedTaskService.getTask_aroundBody2 and returns its result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure3 extends AroundClosure {
   public SharedTaskService$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // state holds, in order, the service, the related object, a Long, the SecurityContext and
      // the JoinPoint, and each is cast to its type before the call.
      return SharedTaskService.getTask_aroundBody2((SharedTaskService)state[0], (RelatedToSecurityObject)state[1], (Long)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
   }
}
