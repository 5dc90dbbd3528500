/*
 * AspectJ around-closure that runs SharedTaskService.updateTaskCategory_aroundBody28 and returns
 * its result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure29 extends AroundClosure {
   public SharedTaskService$AjcClosure29(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The service is read from args[0]. No related object is passed, so the List sits in
      // state[1] and the JoinPoint in state[5].
      return SharedTaskService.updateTaskCategory_aroundBody28((SharedTaskService)args[0], (List)state[1], (Long)state[2], (String)state[3], (SecurityContext)state[4], (JoinPoint)state[5]);
   }
}
