/*
 * AspectJ around-closure whose run calls SharedTaskService.getTaskCount_aroundBody10 with the
 * service, related object, SecurityContext and JoinPoint held in its state array.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedTaskService$AjcClosure11 extends AroundClosure {
   public SharedTaskService$AjcClosure11(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body returns a primitive int, and run must return an Object, so Conversions.intObject
      // boxes the count.
      return Conversions.intObject(SharedTaskService.getTaskCount_aroundBody10((SharedTaskService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
