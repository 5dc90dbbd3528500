/*
 * AspectJ around-closure that runs SharedTaskService.getTaskHistory_aroundBody48 with the service,
 * a Long, the SecurityContext and the JoinPoint from its captured state, and returns the body's
 * result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure49 extends AroundClosure {
   public SharedTaskService$AjcClosure49(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return SharedTaskService.getTaskHistory_aroundBody48((SharedTaskService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
