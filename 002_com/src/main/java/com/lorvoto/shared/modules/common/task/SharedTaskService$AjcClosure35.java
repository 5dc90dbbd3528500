/*
 * AspectJ around-closure that runs SharedTaskService.getTaskHistoryForRelatedObject_aroundBody34
 * and returns its result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure35 extends AroundClosure {
   public SharedTaskService$AjcClosure35(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // state holds the service, the related object, the SecurityContext and the JoinPoint, in
      // that order.
      return SharedTaskService.getTaskHistoryForRelatedObject_aroundBody34((SharedTaskService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
