/*
 * AspectJ around-closure that runs SharedTaskService.getTaskSet_aroundBody52 with the service, a
 * Long, the SecurityContext and the JoinPoint, taken in that order from its captured state.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure53 extends AroundClosure {
   public SharedTaskService$AjcClosure53(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return SharedTaskService.getTaskSet_aroundBody52((SharedTaskService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
