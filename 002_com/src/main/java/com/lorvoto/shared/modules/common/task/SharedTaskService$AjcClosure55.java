/*
 * AspectJ around-closure that runs SharedTaskService.getTaskSets_aroundBody54 and returns its
 * result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure55 extends AroundClosure {
   public SharedTaskService$AjcClosure55(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[2] holds a boxed flag, which Conversions.booleanValue unboxes before the call. The
      // JoinPoint follows in state[3].
      return SharedTaskService.getTaskSets_aroundBody54((SharedTaskService)state[0], (SecurityContext)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
   }
}
