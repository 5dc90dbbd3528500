/*
 * AspectJ around-closure that runs SharedTaskService.getMaxTaskTreeDepthConfig_aroundBody56 with
 * only the service, a Long and the JoinPoint from state, since no SecurityContext is captured.
 */
package com.lorvoto.shared.modules.common.task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure57 extends AroundClosure {
   public SharedTaskService$AjcClosure57(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return SharedTaskService.getMaxTaskTreeDepthConfig_aroundBody56((SharedTaskService)state[0], (Long)state[1], (JoinPoint)state[2]);
   }
}
