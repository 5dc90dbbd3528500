/*
 * AspectJ around-closure that runs SharedTaskService.updateTaskCategory_aroundBody30 and returns
 * its result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure31 extends AroundClosure {
   public SharedTaskService$AjcClosure31(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Every value, the service included, is taken from state, and the args passed to run are not
      // used.
      return SharedTaskService.updateTaskCategory_aroundBody30((SharedTaskService)state[0], (List)state[1], (Long)state[2], (String)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
   }
}
