/*
 * AspectJ around-closure that runs SharedTaskService.getLawFirmOfficeAccess_aroundBody22 and
 * returns its result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure23 extends AroundClosure {
   public SharedTaskService$AjcClosure23(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Here the SecurityContext sits in state[1] and the related object in state[2], the reverse
      // of the order the other closures use, to follow this body's parameter list.
      return SharedTaskService.getLawFirmOfficeAccess_aroundBody22((SharedTaskService)state[0], (SecurityContext)state[1], (RelatedToSecurityObject)state[2], (JoinPoint)state[3]);
   }
}
