/*
 * AspectJ around-closure whose run unpacks its captured state and calls
 * SharedTaskService.getTaskOverview_aroundBody0. It passes the service, a Long, the
 * SecurityContext and the JoinPoint, in that order, and returns the body's result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure1 extends AroundClosure {
   public SharedTaskService$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return SharedTaskService.getTaskOverview_aroundBody0((SharedTaskService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
